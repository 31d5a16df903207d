package com.xinlan.imageeditlibrary.view.edit_image;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.xinlan.imageeditlibrary.view.CropImageView;
import com.xinlan.imageeditlibrary.view.imagezoom.ImageViewTouch;

import app.base.BaseActivity;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the image-edit library's editor activity base (not served): the fields its panels
 * read, mode the open panel, mainBitmap the main bitmap, mainImage the image view, bannerFlipper the
 * top bar flipper, mCropPanel the crop overlay, bottomGallery the panel pager, and getLoadingDialog, a
 * progress dialog with a message.
 */
public abstract class EditImageActivity<VB extends ViewBinding> extends BaseActivity<VB> {
    public int mode;
    public Bitmap mainBitmap;
    public ImageViewTouch mainImage;
    public ViewFlipper bannerFlipper;
    public CropImageView mCropPanel;
    public ViewPager bottomGallery;

    public EditImageActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        super(bindingFactory);
    }

    public static ProgressDialog getLoadingDialog(Context context, int messageId) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(messageId));
        dialog.setCancelable(false);
        return dialog;
    }
}
