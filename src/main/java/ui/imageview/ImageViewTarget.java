/*
 * View target for an ImageView held through viewRef: it sets bitmaps or drawables on the view,
 * reports a scale mode from the scale type, and computes a target size. Each dimension falls back
 * from measured size to layout params to ImageView's max-size field, giving 0 when none is
 * positive.
 */
package ui.imageview;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import logging.Logger;

import java.lang.reflect.Field;

import viewaware.ViewTargetBase;

public final class ImageViewTarget extends ViewTargetBase {
    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    // Reads a private int size field of ImageView; 0 when it is unset or unreadable.
    public static int readMaxDimension(ImageView view, String fieldName) {
        try {
            Field declaredField = ImageView.class.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            int value = (Integer) declaredField.get(view);
            // Integer.MAX_VALUE is treated like a non-positive value and yields 0.
            if (value > 0 && value < Integer.MAX_VALUE) {
                return value;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return 0;
    }

    @Override
    public final int getScaleMode() {
        ImageView imageView = (ImageView) viewRef.get();
        if (imageView == null) {
            // A cleared reference gives 2, the same as any scale type outside the fitting group.
            return 2;
        }
        switch (imageView.getScaleType()) {
            case FIT_CENTER:
            case FIT_XY:
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
                // Scale types that fit the whole image inside the view map to 1; others, such as
                // CENTER and CENTER_CROP, map to 2.
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final View getView() {
        return (ImageView) super.getView();
    }

    @Override
    public final void setBitmapOnView(Bitmap bitmap, View view) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    @Override
    public final void setDrawableOnView(View view, Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
        // Animation drawables are started right after being set so they play.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public final int computeHeight() {
        View view = (View) viewRef.get();
        int height = 0;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The measured size is skipped for WRAP_CONTENT, and also when useMeasuredSize is
            // false.
            if (useMeasuredSize && layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                height = view.getHeight();
            }
            // The layout height is used when the measured height is 0 or negative; MATCH_PARENT
            // (-1) is itself non-positive and falls through.
            if (height <= 0 && layoutParams != null) {
                height = layoutParams.height;
            }
        }
        // For example, WRAP_CONTENT (-2) with no usable measured size reaches this step and takes
        // the max-height field, or 0.
        if (height <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                height = readMaxDimension(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    public final int computeWidth() {
        View view = (View) viewRef.get();
        int width = 0;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The same rules as computeHeight apply: the measured width is skipped for
            // WRAP_CONTENT or when useMeasuredSize is false.
            if (useMeasuredSize && layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = view.getWidth();
            }
            if (width <= 0 && layoutParams != null) {
                width = layoutParams.width;
            }
        }
        // Falls back to the mMaxWidth field; a view without a max width yields 0.
        if (width <= 0) {
            ImageView imageView = (ImageView) viewRef.get();
            if (imageView != null) {
                width = readMaxDimension(imageView, "mMaxWidth");
            }
        }
        return width;
    }
}
