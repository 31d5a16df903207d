/*
 * Turns the fragment's mixed list of date headers and photos into RecyclerView rows.
 * getItemViewType maps each element's class to a view type. onCreateViewHolder maps that view type
 * to a holder, and onBindViewHolder fills whichever holder was chosen, so all three methods must
 * agree on the same values.
 */
package app.photopicker.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ContentViewHolder
import app.callback.PhotoSelectionCallback
import app.listener.PhotoItemListener
import app.ui.binding.DayBinding
import app.ui.binding.ItemPhotoBinding
import app.ui.binding.ErrorRetryBaseBinding
import util.FileUtils
import views.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import ui.language.ItemClickHandler

class PhotoAdapter(
    val context: Context,
    lstPhoto: ArrayList<Any>,
    listener: PhotoFragment,
    callback: PhotoFragment
) : BaseListAdapter<Any>(lstPhoto) {

    /**
     * The listener and callback parameters both take the fragment itself, which the adapter sees
     * here only through these two interfaces.
     */
    val listener: PhotoItemListener = listener
    val callback: PhotoSelectionCallback = callback

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty() && !keyword.isNullOrEmpty()) {
            pageIndexNone
        } else {
            // MediaItem rows get startPage, DateHeaderItem rows get pageSize, and anything else
            // gets 0. These values come from the base adapter and must differ from one another, or
            // the holders cannot be told apart.
            if (items[position] is MediaItem) startPage
            else if (items[position] is DateHeaderItem) pageSize
            else 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val item = items[position] as DateHeaderItem
            holder.binding.dayText.text = FileUtils.formatHeaderDate(context, item.date)
        } else if (holder is PhotoViewHolder) {
            val item = items[position] as MediaItem

            // Glide loads the file path, center-crops it into the image view, and shows the
            // placeholder until the load completes.
            Glide.with(context).load(item.path)
                .centerCrop().placeholder(R.drawable.img_placeholder_image).into(holder.binding.ivPhoto)
            // The click handler captures the position at bind time; notifyDataSetChanged rebinds
            // every row, so positions are refreshed after each list change.
            holder.itemView.setOnSingleClickListener(ItemClickHandler(this, position, item, 1))
        } else if (holder is ContentViewHolder) {
            // nothing to bind
        } else if (holder is BindingViewHolder) {
            holder.binding.progressBar.setVisibility(if (hasMore) View.VISIBLE else View.GONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return if (viewType == pageSize) {
            val viewHeaderBinding = DayBinding.inflate(layoutInflater, parent, false)
            HeaderViewHolder(viewHeaderBinding)
        } else if (viewType == startPage) {
            val itemPhotoGridBinding = ItemPhotoBinding.inflate(layoutInflater, parent, false)
            PhotoViewHolder(itemPhotoGridBinding)
        } else {
            // Any other view type, 0 included, gets a ContentViewHolder, which onBindViewHolder
            // leaves unbound.
            ContentViewHolder(ErrorRetryBaseBinding.inflate(layoutInflater, parent, false))
        }
    }
}
