/*
 * Filter panel: onActivityCreated loads filter names from resources, then starts a
 * FilterLoaderRunnable on a new thread. That thread renders one preview per name and later posts
 * back to fill the adapter, reveal the list and hide the loading bar. The adapter is attached
 * after the thread starts; this works because the posted update runs on the main thread only after
 * onActivityCreated returns. resetFilter shows mainBitmap again and returns the activity to mode
 * 0, and onDestroy recycles any held preview.
 */
package app.imageedit.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity;

import app.callbacks.CallbackDispatcher;
import editor.EditorAdapter;

import java.util.ArrayList;

public class FilterFragment extends EditImageFragment {
    /**
     * Recycled in onDestroy if it is still held and not yet recycled; resetFilter only drops the
     * reference.
     */
    public Bitmap previewBitmap;
    public String[] filterNames;
    public View root;
    public ProgressBar loading;
    public RecyclerView filterList;

    public static final int defaultIndex = 0;
    public Bitmap originalBitmap;

    /**
     * Drops the preview reference and shows the activity's mainBitmap again, which also becomes
     * originalBitmap.
     */
    public final void resetFilter() {
        EditImageActivity editActivity = this.activity;
        Bitmap mainBitmap = editActivity.mainBitmap;
        // originalBitmap now matches whatever mainBitmap the activity holds at reset time.
        this.originalBitmap = mainBitmap;
        this.previewBitmap = null;
        editActivity.mainImage.setImageBitmap(mainBitmap);
        this.activity.mode = 0;
        this.activity.bottomGallery.setCurrentItem(0);
        this.activity.mainImage.setScaleEnabled(true);
        this.activity.bannerFlipper.showPrevious();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = this.root.findViewById(R.id.rcvFilter);
        this.filterList = (RecyclerView) view;
        view = this.root.findViewById(R.id.vLoading);
        this.loading = (ProgressBar) view;
        Resources resources = this.getResources();
        // Positions in R.array.filters are the indices the loader passes to PhotoProcessing.filterPhoto.
        this.filterNames = resources.getStringArray(R.array.filters);
        Context context = this.requireContext();
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 21);
        EditorAdapter adapter = new EditorAdapter(context, dispatcher, 0);
        ArrayList items = new ArrayList();
        // filterNames must already be set here, because the loader thread reads it as soon as it
        // starts.
        Thread loader = new Thread(new FilterLoaderRunnable(this, items, adapter));
        loader.start();
        RecyclerView list = this.filterList;
        Context listContext = this.requireContext();
        // false keeps the layout unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(listContext, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        RecyclerView target = this.filterList;
        target.setAdapter(adapter);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_image_fliter, null);
        this.root = view;
        return this.root;
    }

    public void onDestroy() {
        Bitmap preview = this.previewBitmap;
        // Null and already-recycled previews are skipped.
        if (preview != null && !preview.isRecycled()) {
            this.previewBitmap.recycle();
        }

        super.onDestroy();
    }
}
