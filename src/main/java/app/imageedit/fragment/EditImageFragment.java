/*
 * Base for the image-edit panels: when the activity is created it fills the shared activity field
 * from the host, cast to EditImageActivity, unless a value is already set.
 */
package app.imageedit.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

public abstract class EditImageFragment extends Fragment {
    public EditImageActivity activity;

    public EditImageFragment() {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.activity == null) {
            EditImageActivity hostActivity = (EditImageActivity) this.getActivity();
            this.activity = hostActivity;
        }
    }
}
