/*
 * Inflates activity_edit_image without a parent and looks up each view once by id in the private
 * constructor, so callers reach the views through public final fields instead of repeated lookups,
 * while getRoot returns the inflated root for setContentView.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.view.CropImageView;
import com.xinlan.imageeditlibrary.view.imagezoom.ImageViewTouch;

/** View binding of activity_edit_image: the views the image editor uses. */
public final class ActivityEditImageBinding implements ViewBinding {
    private final View root;
    public final ViewFlipper bannerFlipper;
    public final View backBtn;
    public final View saveBtn;
    public final View cancelBtn;
    public final View applyBtn;
    public final ImageViewTouch mainImage;
    public final CropImageView cropPanel;
    public final ViewPager bottomGallery;
    public final View layoutProgress;

    /**
     * Each findViewById runs once here; an id missing from the layout leaves its field null with
     * no error, so a layout edit must keep every id.
     */
    private ActivityEditImageBinding(View root) {
        this.root = root;
        bannerFlipper = root.findViewById(R.id.banner_flipper);
        backBtn = root.findViewById(R.id.back_btn);
        saveBtn = root.findViewById(R.id.save_btn);
        cancelBtn = root.findViewById(R.id.cancel_btn);
        applyBtn = root.findViewById(R.id.apply_btn);
        mainImage = root.findViewById(R.id.main_image);
        cropPanel = root.findViewById(R.id.crop_panel);
        bottomGallery = root.findViewById(R.id.bottom_gallery);
        layoutProgress = root.findViewById(R.id.layoutProgress);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityEditImageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // here; the caller attaches the view.
        return new ActivityEditImageBinding(inflater.inflate(R.layout.activity_edit_image, null, false));
    }
}
