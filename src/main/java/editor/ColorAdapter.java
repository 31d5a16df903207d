/*
 * Shows a strip of color swatches from a fixed int array. Each bound cell tints its inner image
 * with its color and paints its border white only when its position equals selectedPosition. Taps
 * on the border go to a PositionClickListener built from the position and this adapter.
 */
package editor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

import androidx.core.content.ContextCompat;

import listeners.PositionClickListener;

public final class ColorAdapter extends RecyclerView.Adapter
{
	/**
	 * Index of the highlighted swatch; it starts at 0, so the first color is outlined until it
	 * changes.
	 */
	public int selectedPosition;
	public final Context context;
	public final int[] colors;
	public final ColorSelectListener listener;

	public ColorAdapter(Context context, int[] colors, ColorSelectListener listener)
	{
		this.selectedPosition = 0;
		this.context = context;
		this.colors = colors;
		this.listener = listener;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		return new ColorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_color_panel, viewGroup, false));
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
	{
		ColorViewHolder viewHolder = (ColorViewHolder)holder;
		// The color is applied as a tint over the inner image rather than as a background.
		viewHolder.colorView.setColorFilter(colors[i]);
		if(selectedPosition == i)
		{
			// Unselected swatches get a transparent border.
			viewHolder.borderView.setBorderColor(Color.WHITE);
		}
		else
		{
			viewHolder.borderView.setBorderColor(ContextCompat.getColor(context, R.color.transparent));
		}
		// A new listener is made on every bind so it carries the position this holder now shows.
		viewHolder.borderView.setOnClickListener(new PositionClickListener(i, 1, this));
	}

	@Override
	public final int getItemCount()
	{
		// One cell per color; an empty array shows no cells.
		return colors.length;
	}
}
