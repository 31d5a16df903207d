/*
 * AsyncTask that applies skin smoothing and whitening for BeautyFragment. onPreExecute shows a
 * loading dialog on the main thread before doInBackground runs. onPostExecute and both onCancelled
 * overloads dismiss that same dialog, so they depend on onPreExecute having set it. On success the
 * result is stored in the fragment's previewRef and shown on mainImage, while the activity's
 * mainBitmap stays as it was.
 */
package app.imageedit.fragment;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import java.lang.ref.WeakReference;

/**
 * Applies skin smoothing and whitening off the main thread to a copy of the activity's mainBitmap,
 * with a progress dialog shown meanwhile.
 */
public final class SkinSmoothTask extends android.os.AsyncTask {
    public Bitmap resultBitmap;
    public ProgressDialog dialog;
    /**
     * Seek bar progress from BeautyFragment, widened from int to float.
     */
    public final float smoothValue;
    public final float whiteValue;
    public final BeautyFragment owner;

    public SkinSmoothTask(BeautyFragment owner, float smoothValue, float whiteValue) {
        this.owner = owner;
        this.smoothValue = smoothValue;
        this.whiteValue = whiteValue;
    }

    public Object doInBackground(Object[] params) {
        Integer[] values = (Integer[]) params;
        Bitmap source = this.owner.activity.mainBitmap;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // A mutable ARGB_8888 copy is processed, so the activity's mainBitmap itself is never
        // written to.
        Bitmap copy = source.copy(config, true);
        this.resultBitmap = Bitmap.createBitmap(copy);
        Bitmap bitmap = this.resultBitmap;
        float smooth = this.smoothValue;
        float white = this.whiteValue;
        // The value returned below, and so passed to onPostExecute, is this same bitmap object.
        PhotoProcessing.handleSmoothAndWhiteSkin(bitmap, smooth, white);
        return this.resultBitmap;
    }

    public void onCancelled(Object result) {
        super.onCancelled(result);
        ProgressDialog progressDialog = this.dialog;
        progressDialog.dismiss();
    }

    public void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);
        ProgressDialog progressDialog = this.dialog;
        progressDialog.dismiss();
        // A null result leaves the current image unchanged.
        if (bitmap != null) {
            WeakReference reference = new WeakReference(bitmap);
            BeautyFragment fragment = this.owner;
            fragment.previewRef = reference;
            ImageView mainImage = fragment.activity.mainImage;
            // The local bitmap still holds a strong reference here, so get() returns it rather
            // than null.
            bitmap = (Bitmap) reference.get();
            mainImage.setImageBitmap(bitmap);
        }
    }

    public void onPreExecute() {
        super.onPreExecute();
        BeautyFragment fragment = this.owner;
        FragmentActivity hostActivity = fragment.getActivity();
        ProgressDialog progressDialog = EditImageActivity.getLoadingDialog(hostActivity, R.string.handing);
        this.dialog = progressDialog;
        progressDialog.show();
    }

    /**
     * AsyncTask's default onCancelled(Object) also calls this overload, so dismiss may run twice
     * for one cancel.
     */
    public void onCancelled() {
        super.onCancelled();
        ProgressDialog progressDialog = this.dialog;
        progressDialog.dismiss();
    }
}
