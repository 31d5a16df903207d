/*
 * Renders filter previews and publishes them to the list. The constructor that takes results
 * before adapter sets mode 0, and the one that takes adapter before results sets mode 1. Mode 0
 * runs on a worker thread and filters a 450 px wide copy of mainBitmap once per name. After the
 * last name it posts a mode 1 instance to the main looper. Mode 1 hands a copy of the results to
 * the adapter and swaps the loading bar for the list.
 */
package app.imageedit.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;

import java.util.ArrayList;

import editor.EditorAdapter;
import items.FilterItem;

public final class FilterLoaderRunnable implements Runnable {
    public final int mode;
    public final EditorAdapter adapter;

    public final ArrayList results;
    public final FilterFragment fragment;

    public FilterLoaderRunnable(FilterFragment fragment, ArrayList results, EditorAdapter adapter) {
        this.mode = 0;
        this.fragment = fragment;
        this.results = results;
        this.adapter = adapter;
    }

    public FilterLoaderRunnable(FilterFragment fragment, EditorAdapter adapter, ArrayList results) {
        this.mode = 1;
        this.fragment = fragment;
        this.adapter = adapter;
        this.results = results;
    }

    public final void run() {
        int mode = this.mode;
        EditorAdapter adapter = this.adapter;
        ArrayList results = this.results;
        FilterFragment fragment = this.fragment;
        // mode 0 renders the filter previews in the background, mode 1 publishes them on the main thread
        switch (mode) {
            case 0:
                for (String filterName : fragment.filterNames) {
                    Bitmap source = Bitmap.createBitmap(fragment.activity.mainBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    // The height keeps the aspect ratio using integer division: a 1080x1440 source
                    // gives 450x600.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, 450, (source.getHeight() * 450) / source.getWidth(), true);
                    int i = 0;
                    // Finds the first position of filterName in filterNames; that position is the
                    // filter index, so with duplicate names the earlier index is used.
                    while (true) {
                        String[] filterNames = fragment.filterNames;
                        if (i >= filterNames.length) {
                            i = -1;
                            break;
                        } else if (filterNames[i].equals(filterName)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i != -1) {
                        results.add(new FilterItem(filterName, PhotoProcessing.filterPhoto(scaledBitmap, i)));
                        String[] names = fragment.filterNames;
                        // Posting only after the last name's item is added means the main thread
                        // sees the full list; if filterNames is empty, nothing is posted and the
                        // loading bar stays.
                        if (filterName.equals(names[names.length - 1])) {
                            new Handler(Looper.getMainLooper()).post(new FilterLoaderRunnable(fragment, adapter, results));
                            source.recycle();
                            scaledBitmap.recycle();
                        }
                    }
                }
                return;
            default:
                this.fragment.getClass();
                ArrayList loaded = this.results;
                adapter.getClass();
                // The adapter gets its own copy rather than the list the worker filled.
                ArrayList copy = new ArrayList(loaded);
                adapter.filters = copy;
                adapter.notifyDataSetChanged();
                this.fragment.filterList.setVisibility(View.VISIBLE);
                this.fragment.loading.setVisibility(View.GONE);
                break;
        }

    }
}
