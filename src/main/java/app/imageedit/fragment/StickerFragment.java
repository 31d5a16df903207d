/*
 * Builds the image editor's sticker panel and its reset. onCreate prepares the image loader and
 * onCreateView inflates the panel. onActivityCreated finds the activity's sticker layer, fills an
 * EditorAdapter with one StickerItem per asset file, and shows them in a horizontal list.
 * resetStickers clears the sticker layer and puts the shared activity fields back to the tool menu
 * state.
 */
package app.imageedit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;
import com.xinlan.imageeditlibrary.view.StickerView;

import java.io.IOException;
import java.util.List;

import app.callbacks.CallbackDispatcher;
import editor.EditorAdapter;
import imageloader.ImageLoader;
import imageloader.LoaderConfiguration;
import items.StickerItem;

/**
 * Sticker panel: lists the images under assets/stickers; a pick goes to CallbackDispatcher, which
 * places it on the activity's sticker layer.
 */
public class StickerFragment extends EditImageFragment {
    public View root;
    public RecyclerView stickerList;
    public StickerView stickerView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list loads its images through the image loader, which needs a configuration first.
        ImageLoader.getInstance().init(new LoaderConfiguration(requireContext()));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No parent is given, so layout attributes on the root of the XML are not applied at
        // inflation.
        this.root = inflater.inflate(R.layout.fragment_edit_image_sticker, null);
        return this.root;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // sticker_panel lives in the activity's layout, not in this fragment's layout, so it is
        // looked up once the activity has been created.
        this.stickerView = this.requireActivity().findViewById(R.id.sticker_panel);
        this.stickerList = this.root.findViewById(R.id.rcvSticker);
        // Picks go to CallbackDispatcher with kind 22. The adapter's stickers list is filled after
        // construction.
        EditorAdapter adapter = new EditorAdapter(requireContext(), new CallbackDispatcher(this, 22), 1);
        try {
            // Asset names come back without their folder, so the stickers/ prefix is added to form
            // the asset path.
            for (String name : getResources().getAssets().list("stickers")) {
                ((List) adapter.stickers).add(new StickerItem("stickers/" + name));
            }
        } catch (IOException e) {
            // The listing runs once, in the loop header, so a read error there leaves the list
            // empty and is only printed.
            e.printStackTrace();
        }
        this.stickerList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        this.stickerList.setAdapter(adapter);
    }

    /** Drops the placed stickers and goes back to the tool menu. */
    public final void resetStickers() {
        this.stickerView.stickers.clear();
        // Clearing the selection as well keeps no reference to a sticker that is gone from the
        // list.
        this.stickerView.selectedSticker = null;
        this.stickerView.setVisibility(View.GONE);
        // Mode 0 and gallery page 0 return the activity to its tool menu. Zoom is turned back on,
        // and showPrevious steps the banner flipper back one child.
        this.activity.mode = 0;
        this.activity.bottomGallery.setCurrentItem(0);
        this.activity.mainImage.setScaleEnabled(true);
        this.activity.bannerFlipper.showPrevious();
    }
}
