/*
 * Backs a RecyclerView for two screens, with mode set once by the chosen constructor and then
 * steering view types, holder creation and binding. In mode 0, each ClipItem's selection flag
 * picks a plain or a highlighted row. Only plain rows get tap and long-press handlers, and the tap
 * hands the position to EditClickAction with kind 0. In mode 1, picked media rows show a
 * thumbnail, a duration and a cancel button that asks the FilePickerActivity to drop that item.
 * The video row holders read widthUnit to size their rounded overlays.
 */
package app.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ContentViewHolder
import app.editvideo.EditVideoFragment
import app.filepicker.PickedItemHolder
import util.FileUtils
import kinds.MediaType
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import model.ClipItem
import app.ui.binding.ItemEditVideoBinding
import app.ui.binding.ItemEditVideoSelectedBinding
import app.ui.binding.SelectItemBaseBinding
import app.ui.binding.ErrorRetryBaseBinding
import utils.ViewUtils
import com.bumptech.glide.Glide
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity

/**
 * mode 0 lists ClipItem rows for the edit screen. mode 1 lists MediaItem rows for the file
 * picker.
 */
class MediaListAdapter : BaseListAdapter<Any> {

    val context: Context
    /**
     * Typed Any so one field can hold either screen; the click handlers recover the
     * EditVideoFragment or FilePickerActivity by casting.
     */
    val listener: Any
    val mode: Int
    /**
     * One hundredth of the screen width in pixels, for example 10.8 on a display 1080 pixels wide.
     */
    val widthUnit: Float

    constructor(context: Context, items: ArrayList<Any>, listener: EditVideoFragment) : super(items) {
        mode = 0
        this.context = context
        this.listener = listener
        widthUnit = context.resources.displayMetrics.widthPixels / 100f
    }

    /**
     * Mode 1 takes the activity both as context and as listener, so the cancel buttons can call
     * back into it.
     */
    constructor(context: FilePickerActivity, items: ArrayList<Any>, listener: FilePickerActivity) : super(items) {
        mode = 1
        this.context = context
        this.listener = listener
        widthUnit = context.resources.displayMetrics.widthPixels / 100f
    }

    override fun getItemViewType(position: Int): Int {

        // In mode 0 every item must be a ClipItem or the cast throws. Selection alone
        // decides the row type.
        return if (mode == 0) {
            if ((items[position] as ClipItem).isSelected) 1 else 0
        } else {
            0
        }
    }

    /**
     * View types other than 0 and 1 in mode 0, or other than 0 in mode 1, get a ContentViewHolder
     * over an ErrorRetryBaseBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (mode == 0) {
            val inflater = LayoutInflater.from(context)
            when (viewType) {
                0 -> VideoItemViewHolder(this, ItemEditVideoBinding.inflate(inflater, parent, false))
                1 -> SelectedVideoViewHolder(this, ItemEditVideoSelectedBinding.inflate(inflater, parent, false))
                else -> ContentViewHolder(ErrorRetryBaseBinding.inflate(inflater, parent))
            }
        } else {
            val inflater = LayoutInflater.from(context)
            if (viewType == 0) {
                PickedItemHolder(this, SelectItemBaseBinding.inflate(inflater, parent, false))
            } else {
                ContentViewHolder(ErrorRetryBaseBinding.inflate(inflater, parent))
            }
        }
    }

    /**
     * Binding dispatches on the holder's class rather than on the view type, and each holder class
     * has its own branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (mode == 0) {
            if (holder is VideoItemViewHolder) {
                val video = items[position] as ClipItem
                Glide.with(context).load(video.path).centerCrop().placeholder(R.drawable.img_placeholder_image).into(holder.binding.imgThumbnail)
                // The shown length is the trimmed span, so a clip with startTime 2000 and endTime
                // 7000 formats 5000.
                holder.binding.tvDuration.text = FileUtils.formatDuration((video.endTime - video.startTime))
                // A fresh handler is set on every bind, so a recycled holder always carries the
                // position it shows now.
                ViewUtils.setOnSingleClick(holder.itemView, EditClickAction(this, position, 0))
                holder.itemView.setOnLongClickListener(ItemLongClickListener(this, position))
                return
            }
            // Selected rows get no click or long-press listener here.
            if (holder is SelectedVideoViewHolder) {
                val video = items[position] as ClipItem
                Glide.with(context).load(video.path).centerCrop().placeholder(R.drawable.img_placeholder_image).into(holder.binding.imgThumbnail)
                holder.binding.tvDuration.text = FileUtils.formatDuration((video.endTime - video.startTime))
                return
            }
            // Other BindingViewHolder rows show their progress bar only while hasMore is true;
            // ContentViewHolder rows are left unchanged.
            if (holder !is ContentViewHolder) {
                if (holder is BindingViewHolder) {
                    holder.binding.progressBar.visibility = (if (hasMore) View.VISIBLE else View.GONE)
                    return
                }
                return
            }
            return
        }

        if (holder is PickedItemHolder) {
            val media = items[position] as MediaItem
            Glide.with(context).load(media.path).centerCrop().placeholder(R.drawable.img_placeholder_image).into(holder.binding.thumbnail)
            // itemLayout is shown for videos and hidden for images; the visibility checks skip
            // writes that would change nothing.
            if (media.type == MediaType.Video) {
                val binding = holder.binding
                // Media types other than Video and Image keep whatever visibility the recycled
                // holder had.
                if (binding.itemLayout.visibility != View.VISIBLE) {
                    binding.itemLayout.visibility = View.VISIBLE
                }
            } else if (media.type == MediaType.Image) {
                val binding = holder.binding
                if (binding.itemLayout.visibility == View.VISIBLE) {
                    binding.itemLayout.visibility = View.GONE
                }
            }
            holder.binding.durationText.text = FileUtils.formatDuration((media.duration))
            val binding = holder.binding
            // The lambda captures this bind's media item, so removal targets the item shown when
            // the row was last bound.
            ViewUtils.setOnSingleClick(binding.cancelButton) {
                (listener as FilePickerActivity).removeMedia(media)
            }
            return
        }
        if (holder !is ContentViewHolder) {
            if (holder is BindingViewHolder) {
                holder.binding.progressBar.visibility = (if (hasMore) View.VISIBLE else View.GONE)
                return
            }
            return
        }
        return
    }

    /**
     * Both modes count exactly the items, with no extra row.
     */
    override fun getItemCount(): Int {

        return if (mode == 0) {
            items.size
        } else {
            items.size
        }
    }
}
