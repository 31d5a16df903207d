/*
 * Inflates activity_permission with no parent and looks up the allow button and ad container by id
 * once, in the private constructor. The root is left unattached, so the caller must place it, for
 * example with setContentView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

/** View binding of activity_permission. */
public final class ActivityPermissionBinding implements ViewBinding {
    private final View rootView;
    public final TextView btnAllow;
    public final FrameLayout adContainer;

    private ActivityPermissionBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks the id, so either field can be null.
        this.btnAllow = rootView.findViewById(R.id.btnAllow);
        this.adContainer = rootView.findViewById(R.id.adContainer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        return new ActivityPermissionBinding(inflater.inflate(R.layout.activity_permission, null, false));
    }
}
