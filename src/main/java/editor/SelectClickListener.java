/*
 * Click handler for both editor cell types: kind 0 comes from the filter constructor and kind 1
 * from the sticker constructor, and it decides how owner and item are cast back in onClick. A
 * filter tap sets selected on the list entry at the captured position, clears it on every other
 * entry, refreshes the adapter and reports the filter; a sticker tap only reports the sticker.
 */
package editor;

import android.view.View;

import app.callbacks.CallbackDispatcher;

import java.io.Serializable;

import items.FilterItem;
import items.StickerItem;

public final class SelectClickListener
implements View.OnClickListener
{
	public final int kind;
	public final Object owner;
	public final int position;
    public final Serializable item;

	public SelectClickListener(FilterViewHolder owner, int index, FilterItem filter)
	{
		this.kind = 0;
		this.owner = owner;
		this.position = index;
		this.item = filter;
	}

	public SelectClickListener(EditorAdapter owner, StickerItem sticker, int index)
	{
		this.kind = 1;
		this.owner = owner;
		this.item = sticker;
		this.position = index;
	}

	@Override
	public final void onClick(View view)
	{
		int idx;
		Serializable serializable;
		Object object;

		object = this.owner;
		serializable = this.item;
		switch(kind)
		{
			case 0:
				FilterViewHolder viewHolder = (FilterViewHolder)object;
				FilterItem filter = (FilterItem)serializable;
				for(idx = 0; idx < ((java.util.ArrayList)viewHolder.adapter.filters).size(); idx++)
				{
					((FilterItem)((java.util.ArrayList)viewHolder.adapter.filters).get(idx)).selected = (idx == position);
					viewHolder.adapter.notifyDataSetChanged();
				}
				((CallbackDispatcher)viewHolder.adapter.callbacks).onItemSelected(filter);
				break;

			default:
				EditorAdapter adapter = (EditorAdapter)object;
				StickerItem sticker = (StickerItem)serializable;
				((CallbackDispatcher)adapter.callbacks).onItemSelected(sticker);
				break;
		}
	}
}
