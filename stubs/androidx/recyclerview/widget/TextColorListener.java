package androidx.recyclerview.widget;

import app.imageedit.fragment.AddTextFragment;
import editor.ColorSelectListener;

/** Stand-in for a shrinker-merged listener class: the text panel's colour pick sets the text colour. */
public final class TextColorListener implements ColorSelectListener {
    public final AddTextFragment fragment;

    public TextColorListener(AddTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(int color) {
        fragment.stickerView.setTextColor(color);
    }
}
