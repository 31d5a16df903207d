/*
 * Holds the two image views of a swatch cell: an outer view whose border shows selection and an
 * inner view tinted with the color.
 */
package editor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder
{
	public final RoundedImageView borderView;
	public final RoundedImageView colorView;

	public ColorViewHolder(View view)
	{
		super(view);
		borderView = view.findViewById(R.id.vBorder);
		colorView = view.findViewById(R.id.vColor);
	}
}
