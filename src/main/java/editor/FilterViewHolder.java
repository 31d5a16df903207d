/*
 * Holds the views of one filter cell plus the adapter that made it, so binding and click handling
 * reach the adapter's filter list, context and callbacks through the holder.
 */
package editor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder
{
	public final EditorAdapter adapter;
	public final RoundedImageView thumbnailView;
	public final MaterialCardView cardView;
	public final TextView nameView;

	public FilterViewHolder(EditorAdapter adapter, View view)
	{
		super(view);
		this.adapter = adapter;
		thumbnailView = view.findViewById(R.id.vFilter);
		cardView = view.findViewById(R.id.cvFilter);
		nameView = view.findViewById(R.id.tvFilter);
	}
}
