/*
 * Crop ratio picker: onActivityCreated turns each entry of the static ratios list into a tappable
 * label in a horizontal strip, highlights the first, and takes its crop view from the activity.
 * onCreate must set unit first, because label size and margins scale with it, and onCreateView
 * reads the accent color used for the highlight. All labels share one ClickDispatcher and carry
 * their RatioItem as the tag. resetCrop can run only after onActivityCreated, since that is where
 * cropView is assigned.
 */
package app.imageedit.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.view.CropImageView;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import clicks.ClickDispatcher;
import androidx.core.content.ContextCompat;
import model.RatioItem;

import java.util.ArrayList;

/**
 * Crop panel: builds one text label per aspect ratio at runtime and takes its crop view from the
 * activity's mCropPanel field.
 */
public class CropFragment extends EditImageFragment {
    /**
     * Shared by all instances and filled once in the static block. Each value is the first ratio
     * number divided by the second, so "1:2" is 0.5 and "2:1" is 2.0, and -1 marks "Origin".
     */
    public static final ArrayList ratios;
    public LinearLayout ratioGroup;
    public CropImageView cropView;
    /**
     * The highlighted label; starts as the label at index 0.
     */
    public TextView selectedView;
    public  int accentColor;
    /**
     * Used as the idle label text color; as an ARGB int, -1 is 0xFFFFFFFF, opaque white.
     */
    public final int noSelection;
    public View root;
    /**
     * Holds the labels in the same order as ratios and is rebuilt in onActivityCreated.
     */
    public final ArrayList ratioViews;
    public float unit;
    public final ClickDispatcher clickListener;

    public CropFragment() {
        this.ratioViews = new ArrayList();
        this.unit = 0.0F;
        this.noSelection = -1;
        this.clickListener = new ClickDispatcher(this);
    }

    /**
     * Hides the crop view, clears the label highlight and passes -1, the value the "Origin" entry
     * uses, to cropView.setRatioCropRect.
     */
    public final void resetCrop() {
        this.activity.mode = 0;
        this.cropView.setVisibility(View.GONE);
        this.activity.mainImage.setScaleEnabled(true);
        this.activity.bottomGallery.setCurrentItem(0);
        if (this.selectedView != null) {
            // Returns the previously highlighted label to white.
            this.selectedView.setTextColor(this.noSelection);
        }
        this.cropView.setRatioCropRect(-1.0F, this.activity.mainImage.getBitmapRect());
        this.activity.bannerFlipper.showPrevious();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = this.root.findViewById(R.id.ratio_list_group);
        this.ratioGroup = (LinearLayout) view;
        view = this.root.findViewById(R.id.vScrollHorizontal);
        HorizontalScrollView scrollView = (HorizontalScrollView) view;
        Context context = this.requireContext();
        int background = ContextCompat.getColor(context, R.color.color_303030);
        int radius = (int) (this.unit * 2.5F);
        scrollView.setBackground(com.facebook.appevents.AppHelpers.roundedBackground(new int[]{background}, radius));
        LinearLayout group = this.ratioGroup;
        // Clearing both the strip and the list first keeps a second onActivityCreated on the same
        // fragment from doubling the labels.
        group.removeAllViews();
        this.ratioViews.clear();
        // One LayoutParams object is shared by every label, so they all get the same margins and
        // vertical centering.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        // At 1080 px width unit is 10.8, so the margin is (int) 47.952 = 47 px on each side.
        int margin = (int) (this.unit * 4.44F);
        params.leftMargin = margin;
        params.rightMargin = margin;
        ArrayList items = ratios;
        int count = items.size();

        for (int i = 0;
             i < count;
                i++) {
            TextView textView = new TextView(this.activity);
            textView.setTextColor(this.noSelection);
            // The size is 3.889 × unit pixels, about 42 px at 1080 px width.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.unit * 3.889F);
            Object item = items.get(i);
            String label = ((RatioItem) item).label;
            textView.setText(label);
            ArrayList views = this.ratioViews;
            views.add(textView);
            LinearLayout parent = this.ratioGroup;
            parent.addView(textView, params);
            Integer position = i;
            textView.setTag(position);
            if (i == 0) {
                this.selectedView = textView;
            }

            Object current = items.get(i);
            ((RatioItem) current).getClass();
            Object tag = items.get(i);
            // The final tag is the RatioItem itself, replacing the Integer position set a few
            // lines earlier.
            textView.setTag(tag);
            ClickDispatcher listener = this.clickListener;
            textView.setOnClickListener(listener);
        }

        // The highlight is applied after the loop, once selectedView points at the first label.
        this.selectedView.setTextColor(this.accentColor);
        if (this.activity == null) {
            EditImageActivity hostActivity = (EditImageActivity) this.getActivity();
            this.activity = hostActivity;
        }

        EditImageActivity editActivity = this.activity;
        CropImageView cropImageView = editActivity.mCropPanel;
        // cropView is the activity's mCropPanel, not a view inside this fragment, so resetCrop
        // acts on the shared activity view.
        this.cropView = cropImageView;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.requireContext();
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        this.unit = metrics.widthPixels / 100f;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_image_crop, null);
        this.root = view;
        Context context = this.requireContext();
        int color = ContextCompat.getColor(context, R.color.color_FF6E27);
        this.accentColor = color;
        return this.root;
    }

    static {
        ArrayList list = new ArrayList();
        ratios = list;
        list.add(new RatioItem("Origin", -1.0F));
        ratios.add(new RatioItem("1:1", 1.0F));
        ratios.add(new RatioItem("1:2", 0.5F));
        ratios.add(new RatioItem("1:3", 0.33333334F));
        ratios.add(new RatioItem("2:3", 0.6666667F));
        ratios.add(new RatioItem("3:4", 0.75F));
        ratios.add(new RatioItem("2:1", 2.0F));
        ratios.add(new RatioItem("3:1", 3.0F));
        ratios.add(new RatioItem("3:2", 1.5F));
        ratios.add(new RatioItem("4:3", 1.3333334F));
    }
}
