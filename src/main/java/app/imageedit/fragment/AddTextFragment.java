/*
 * Text-adding panel: typing in inputField pushes the trimmed text to a TextStickerView taken from
 * the host activity, and a horizontal RecyclerView of colors offers colors through
 * TextColorListener. The lifecycle order matters: onCreate computes unit, onCreateView inflates
 * rootView, and onActivityCreated looks up views in rootView, wires listeners and builds the color
 * list, so none of those fields is usable earlier. ActivityTask with index 0 draws this
 * stickerView's text onto the image, then clears inputField and calls hidePanel. Any task still
 * running is cancelled in onDestroy.
 */
package app.imageedit.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.TextColorListener;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.view.CustomEditTextWithBackPressEvent;
import com.xinlan.imageeditlibrary.view.TextStickerView;

import app.callbacks.CallbackDispatcher;
import editor.ColorAdapter;
import listeners.EditorActionDispatcher;
import style.TextStyle;

public class AddTextFragment extends EditImageFragment implements TextWatcher {
    public static final int initialValue = 0;
    public RelativeLayout inputLayout;
    public CustomEditTextWithBackPressEvent inputField;
    /**
     * Starts as six preset colors from the constructor, then onActivityCreated replaces it with
     * the R.array.lstColor resource values before the adapter reads it.
     */
    public int[] colors;
    public RecyclerView colorList;
    public TextStickerView stickerView;
    public View rootView;
    public TextStyle textStyle;
    // one percent of the screen width, used to scale corner radii
    public float unit = 0;
    /**
     * Cancelled in onDestroy when it is set and not already cancelled.
     */
    public ActivityTask task;

    public AddTextFragment() {
        unit = 0;
        colors = new int[]{
                Color.parseColor("#D82F2F"),
                Color.parseColor("#820000"),
                Color.parseColor("#D88A2F"),
                Color.parseColor("#D4D82F"),
                Color.parseColor("#46D82F"),
                Color.parseColor("#108B2B")
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming keeps leading and trailing spaces off the sticker; for example "  hi " becomes
        // "hi", and whitespace-only input becomes an empty string.
        String message = s.toString().trim();
        stickerView.setText(message);
    }

    /**
     * Always hides the keyboard. Only when the color list is visible does it also reset the
     * activity to mode 0 and gallery page 0, show mainImage, flip the banner back and hide
     * stickerView; otherwise nothing else changes.
     */
    public final void hidePanel() {
        this.hideKeyboard();
        if (colorList.getVisibility() == View.VISIBLE) {
            this.activity.mode = 0;
            this.activity.bottomGallery.setCurrentItem(0);
            this.activity.mainImage.setVisibility(View.VISIBLE);
            this.activity.bannerFlipper.showPrevious();
            this.stickerView.setVisibility(View.GONE);
        }
    }

    /**
     * Corner radius is 2.5 units; at 1080 px screen width unit is 10.8, giving (int) 27.0 = 27 px.
     * Before onCreate sets unit it is 0, so the radius would be 0.
     */
    public final void applyTheme(boolean isDarkMode) {
        if (isDarkMode) {
            this.inputLayout.setBackground(com.facebook.appevents.AppHelpers.roundedBackground(new int[]{Color.parseColor("#232323")}, (int) (this.unit * 2.5F)));
            this.inputField.setBackground(com.facebook.appevents.AppHelpers.roundedBackground(new int[]{Color.parseColor("#303030")}, (int) (this.unit * 2.5F)));
            this.inputField.setHintTextColor(Color.parseColor("#A3A3A3"));
            this.inputField.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            this.inputLayout.setBackground(com.facebook.appevents.AppHelpers.roundedBackground(new int[]{Color.parseColor("#FFFFFF")}, (int) (this.unit * 2.5F)));
            this.inputField.setBackground(com.facebook.appevents.AppHelpers.roundedBackground(new int[]{Color.parseColor("#F3F3F3")}, (int) (this.unit * 2.5F)));
            this.inputField.setHintTextColor(Color.parseColor("#232323"));
            this.inputField.setTextColor(Color.parseColor("#000000"));
        }
    }

    public final void hideKeyboard() {
        // Every keyboard hide also reapplies the dark-mode colors to the input row.
        this.applyTheme(true);
        Context c = requireContext();
        InputMethodManager inputMethodManager = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.inputField.getWindowToken(), 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // stickerView lives in the activity layout, not in rootView, so it is looked up through
        // requireActivity.
        this.stickerView = this.requireActivity().findViewById(R.id.text_sticker_panel);
        this.inputLayout = this.rootView.findViewById(R.id.rlInput);
        this.colorList = this.rootView.findViewById(R.id.rcvColor);
        this.inputField = this.rootView.findViewById(R.id.text_input);
        this.inputField.setOnBackPressListener(new CallbackDispatcher(this, 20));
        this.inputField.setOnClickListener(new com.applovin.mediation.nativeAds.TextFieldClickListener(this, 13));
        this.inputField.setOnEditorActionListener(new EditorActionDispatcher(this, 1));
        this.textStyle = new TextStyle(this.getActivity());
        this.inputField.addTextChangedListener(this);
        this.stickerView.setEditText(this.inputField);
        this.inputField.setBackground(com.facebook.appevents.AppHelpers.roundedBackground(new int[]{Color.parseColor("#303030")}, (int) (this.unit * 2.5F)));
        TextStickerView panel = this.stickerView;
        TextStyle style = this.textStyle;
        // The initial sticker color is built from TextStyle's red, green and blue components.
        panel.setTextColor(Color.rgb(style.red, style.green, style.blue));
        panel = this.stickerView;
        String hint = this.getString(R.string.enter_text);
        // The sticker starts with the localized enter_text hint as its text until the first edit
        // replaces it through afterTextChanged.
        panel.setText(hint);
        Resources resources = this.requireContext().getResources();
        this.colors = resources.getIntArray(R.array.lstColor);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.colorList.setLayoutManager(layoutManager);
        Context context = this.requireContext();
        ColorAdapter adapter = new ColorAdapter(context, this.colors, new TextColorListener(this));
        this.colorList.setAdapter(adapter);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources resources = this.requireContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Computed in onCreate so it is already set when onActivityCreated sizes the field
        // background; a 1080 px width gives 10.8.
        this.unit = metrics.widthPixels / 100f;
    }

    public View onCreateView(LayoutInflater input, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity act = this.requireActivity();
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflated with no parent; the reference is kept so onActivityCreated can find child views
        // in it.
        this.rootView = input.inflate(R.layout.fragment_edit_image_add_text, null);
        return this.rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        android.os.AsyncTask runningTask = this.task;
        // Passing true to cancel allows the running background work to be interrupted; a task that
        // is already cancelled is left alone.
        if (runningTask != null && !runningTask.isCancelled()) {
            this.task.cancel(true);
        }
    }

}
