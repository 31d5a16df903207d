package app.imageedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import tasks.BaseActivityTask;

/**
 * Carries the owning fragment and an index alongside the activity given to the base task.
 */
public final class ActivityTask extends BaseActivityTask {
    public final int index;
    public final EditImageFragment owner;

    public ActivityTask(EditImageFragment owner, EditImageActivity activity, int index) {
        super(activity);
        this.index = index;
        this.owner = owner;
    }

    /** Index 0: the text panel's text, drawn where it was placed; else the placed stickers. */
    @Override
    public void handleImage(Canvas canvas) {
        if (index == 0) ((AddTextFragment) owner).stickerView.drawText(canvas);
        else ((StickerFragment) owner).stickerView.drawStickers(canvas, false);
    }

    /** The drawn copy becomes the main bitmap and the panel closes. */
    @Override
    public void onPostResult(Bitmap result) {
        activity.mainBitmap = result;
        activity.mainImage.setImageBitmap(result);
        if (index != 0) {
            ((StickerFragment) owner).resetStickers();
            return;
        }
        AddTextFragment fragment = (AddTextFragment) owner;
        fragment.inputField.setText("");
        fragment.hidePanel();
    }
}
