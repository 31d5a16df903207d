/*
 * Builds the question-and-answer binding from an already inflated root by mapping the txtQuestion
 * and txtAnswer ids into a three-slot array and passing those slots to the base constructor. It
 * then clears the slot-0 tag, registers itself on the root and marks itself dirty. No view values
 * are set during binding; the flag records only whether executeBindings() has run since the last
 * invalidateAll().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class QuestionAnswerBindingImpl extends QuestionAnswerBaseBinding {

    public static final SparseIntArray viewIdIndexMap;

    public QuestionAnswerBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, viewIdIndexMap));
    }

    private QuestionAnswerBindingImpl(View root, Object[] bindings) {
        // questionText takes slot 1 (txtQuestion), and answerText takes slot 2 (txtAnswer).
        super(null, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keying the tag by R.id.dataBinding lets code holding only the root get this binding
        // back.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.txtQuestion, 1);
        viewIdIndexMap.put(R.id.txtAnswer, 2);
    }
}
