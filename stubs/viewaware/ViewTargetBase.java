package viewaware;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the image loader library's view target: holds the view weakly, so a target never keeps a
 * dropped view alive, and hands images to the subclass only while the view is there.
 */
public abstract class ViewTargetBase {
    public final Reference viewRef;
    public boolean useMeasuredSize = true;

    public ViewTargetBase(View view) {
        viewRef = new WeakReference<>(view);
    }

    public View getView() {
        return (View) viewRef.get();
    }

    /** The view's identity, or this target's once the view is gone. */
    public int getId() {
        View view = getView();
        return view == null ? super.hashCode() : view.hashCode();
    }

    /**
     * No main-thread check; the library returns false off the main thread.
     */
    public boolean setImageDrawable(Drawable drawable) {
        View view = getView();
        if (view == null) {
            return false;
        }
        setDrawableOnView(view, drawable);
        return true;
    }

    public abstract int getScaleMode();

    public abstract void setBitmapOnView(Bitmap bitmap, View view);

    public abstract void setDrawableOnView(View view, Drawable drawable);
}
