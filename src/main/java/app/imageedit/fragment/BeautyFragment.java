/*
 * Skin beauty panel with two seek bars, one for smoothing and one for whitening. Nothing happens
 * while a bar moves. When a drag ends, onStopTrackingTouch cancels any running SkinSmoothTask and
 * reads both bars. If both are 0 it shows the untouched mainBitmap; otherwise it starts a new task
 * with the two values, which later puts its result on mainImage. resetAll returns both bars and
 * the activity to the main state, and onCreateView must run before onActivityCreated, since the
 * bars are found there and only get listeners afterwards.
 */
package app.imageedit.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import clicks.ClickDispatcher;

import java.lang.ref.WeakReference;

public class BeautyFragment extends EditImageFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * The last SkinSmoothTask started; replaced at each drag end and cancelled on destroy or
     * before a new one starts.
     */
    public SkinSmoothTask task;
    public View root;
    public View backButton;
    public SeekBar smoothBar;
    public SeekBar whiteBar;
    /**
     * Set by SkinSmoothTask.onPostExecute to a weak reference to the last processed preview
     * bitmap.
     */
    public WeakReference previewRef;
    public int smoothProgress;
    public int whiteProgress;


    /**
     * Zeroes both bars and puts the activity's mainBitmap back on mainImage, dropping any preview.
     */
    public final void resetAll() {
        this.smoothProgress = 0;
        this.whiteProgress = 0;
        SeekBar bar = this.smoothBar;
        bar.setProgress(0);
        bar = this.whiteBar;
        bar.setProgress(0);
        EditImageActivity editActivity = this.activity;
        editActivity.mode = 0;
        editActivity.bottomGallery.setCurrentItem(0);
        editActivity = this.activity;
        ImageView mainImage = editActivity.mainImage;
        Bitmap mainBitmap = editActivity.mainBitmap;
        mainImage.setImageBitmap(mainBitmap);
        this.activity.mainImage.setVisibility(View.VISIBLE);
        this.activity.mainImage.setScaleEnabled(true);
        this.activity.bannerFlipper.showPrevious();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View back = this.root.findViewById(R.id.back_to_main);
        this.backButton = back;
        back.setOnClickListener(new ClickDispatcher(this));
        SeekBar bar = this.smoothBar;
        // The fragment itself listens to both bars, so onStopTrackingTouch does not rely on which
        // bar it was passed and reads both.
        bar.setOnSeekBarChangeListener(this);
        bar = this.whiteBar;
        bar.setOnSeekBarChangeListener(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.root = inflater.inflate(R.layout.fragment_edit_image_beauty, null);
        View view = this.root.findViewById(R.id.smooth_value_bar);
        SeekBar bar = (SeekBar) view;
        this.smoothBar = bar;
        view = this.root.findViewById(R.id.white_skin_value_bar);
        bar = (SeekBar) view;
        this.whiteBar = bar;
        return this.root;
    }

    public void onDestroy() {
        super.onDestroy();
        android.os.AsyncTask runningTask = this.task;
        if (runningTask != null && !runningTask.isCancelled()) {
            this.task.cancel(true);
        }
    }

    public void onProgressChanged(SeekBar seekBar,
                                  int progress, boolean fromUser) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        android.os.AsyncTask runningTask = this.task;
        if (runningTask != null && !runningTask.isCancelled()) {
            // Cancelling first keeps the result of an earlier drag off the screen, since a
            // cancelled AsyncTask gets onCancelled instead of onPostExecute.
            this.task.cancel(true);
        }

        SeekBar bar = this.smoothBar;
        int smooth = bar.getProgress();
        this.smoothProgress = smooth;
        bar = this.whiteBar;
        int white = bar.getProgress();
        this.whiteProgress = white;
        // Example: smoothing 0 and whitening 0 shows the original with no task; smoothing 5 and
        // whitening 0 starts a task with 5.0 and 0.0.
        if (this.smoothProgress == 0 && white == 0) {
            EditImageActivity editActivity = this.activity;
            ImageView mainImage = editActivity.mainImage;
            Bitmap mainBitmap = editActivity.mainBitmap;
            mainImage.setImageBitmap(mainBitmap);
        } else {
            int smoothValue = this.smoothProgress;
            int whiteValue = this.whiteProgress;
            SkinSmoothTask newTask = new SkinSmoothTask(this, smoothValue, whiteValue);
            this.task = newTask;
            android.os.AsyncTask started = this.task;
            Integer[] params = new Integer[1];
            params[0] = Integer.valueOf(0);
            started.execute(params);
        }
    }
}
