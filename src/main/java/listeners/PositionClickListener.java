package listeners;

import android.view.View;

import editor.ColorAdapter;

/** A colour swatch click (kind 1): that swatch becomes the selected one and its colour is handed on. */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ColorAdapter adapter;

    public PositionClickListener(int position, int kind, ColorAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Set before the redraw so that rebinding shows this swatch as the selected one.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // position must lie inside colors, or this throws.
        adapter.listener.onColorSelected(adapter.colors[position]);
    }
}
