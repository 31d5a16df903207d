package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingBase;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public abstract class QuestionAnswerBaseBinding extends BindingBase {

    public static final int sDefaultIndex = 0;
    // views
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView answerText;

    /**
     * Question comes before answer. Both are TextView, so a swap compiles.
     */
    public QuestionAnswerBaseBinding(Object bindingComponent, View root, TextView questionText, TextView answerText) {
        super(root, 0, bindingComponent);
        this.questionText = questionText;
        this.answerText = answerText;
    }

    public static QuestionAnswerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return (QuestionAnswerBaseBinding) BindingBase.n(inflater, R.layout.item_faq, parent, attach, null);
    }
}
