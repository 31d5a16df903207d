/*
 * Holds the two views of a sticker cell: the image showing the asset and the card whose stroke the
 * adapter sets transparent on bind.
 */
package editor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dravelor.videorecorder.videoeditor.recorder.pro.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder
{
	public final ImageView imageView;
	public final MaterialCardView cardView;

	public StickerViewHolder(View view)
	{
		super(view);
		imageView = view.findViewById(R.id.vImg);
		cardView = view.findViewById(R.id.cvImg);
	}
}
