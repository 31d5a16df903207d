package app.imageedit.fragment;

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
}
