package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** View binding of activity_processing: the progress text ProcessingActivity updates. */
public final class ProcessingBinding implements ViewBinding {
    private final View rootView;
    public final TextView txtProgress;

    private ProcessingBinding(View rootView) {
        this.rootView = rootView;
        this.txtProgress = rootView.findViewById(R.id.txtProgress);
    }

    public static ProcessingBinding inflate(LayoutInflater inflater) {
        return new ProcessingBinding(inflater.inflate(R.layout.activity_processing, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
