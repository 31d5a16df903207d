package imagetask;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import app.imageedit.fragment.FilterFragment;

/**
 * Applies the filter at an index of R.array.filters to a copy of the editor's main bitmap off the
 * main thread, with a progress dialog meanwhile, then shows it; the filter panel keeps it as its
 * preview until Apply.
 */
public final class ApplyFilterTask extends AsyncTask<Integer, Void, Bitmap> {
    public final FilterFragment fragment;
    public final int mode;
    public ProgressDialog dialog;

    public ApplyFilterTask(FilterFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        dialog = EditImageActivity.getLoadingDialog(fragment.requireActivity(), R.string.handing);
        dialog.show();
    }

    @Override
    protected Bitmap doInBackground(Integer... params) {
        return PhotoProcessing.filterPhoto(fragment.activity.mainBitmap, params[0]);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        dialog.dismiss();
        fragment.previewBitmap = result;
        fragment.originalBitmap = result;
        fragment.activity.mainImage.setImageBitmap(result);
    }
}
