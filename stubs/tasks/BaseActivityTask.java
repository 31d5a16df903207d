package tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

/**
 * Stand-in for the image-edit library's sticker task (not served): executed with the image view's
 * matrix, it draws onto a copy of the editor's main bitmap through that matrix's inverse, so what
 * handleImage draws in view coordinates lands where it was seen, then hands the result to
 * onPostResult.
 */
public abstract class BaseActivityTask extends AsyncTask<Matrix, Void, Bitmap> {
    public final EditImageActivity activity;

    public BaseActivityTask(EditImageActivity activity) {
        this.activity = activity;
    }

    public abstract void handleImage(Canvas canvas);

    public abstract void onPostResult(Bitmap result);

    @Override
    protected Bitmap doInBackground(Matrix... matrices) {
        Bitmap result = activity.mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix inverse = new Matrix();
        matrices[0].invert(inverse);
        canvas.concat(inverse);
        handleImage(canvas);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPostResult(result);
    }
}
