/*
 * Turns a list of entries into swipeable photo pages. onCreateViewHolder inflates a
 * PhotoViewBinding page for view type 0. onBindViewHolder loads each MediaItem's path into
 * photoView with Glide and attaches a PhotoTapHandler built from this adapter and that item. The
 * listener passed in is kept as a public field.
 */
package photoview

import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ContentViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import app.ui.binding.PhotoViewBinding
import app.ui.binding.ErrorRetryBaseBinding
import java.util.ArrayList
import lambdas.PhotoTapHandler
import app.listener.PhotoItemListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import util.ViewUtils

/**
 * Shows one photo page per MediaItem in items and passes taps on a photo out through PhotoTapHandler.
 */
class PhotoViewAdapter(
    val context: Context,
    list: ArrayList<Any?>,
    listener: PhotoItemListener,
) : BaseListAdapter<Any?>(list) {
    val listener: PhotoItemListener

    init {
        this.listener = listener
    }

    /**
     * items is force-unwrapped, so the list must be set before RecyclerView asks for a count; an
     * empty list gives zero pages.
     */
    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Every position reports type 0, so onCreateViewHolder always takes the photo-page branch.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == 0) {
            val binding =
                PhotoViewBinding.inflate(inflater, parent, false)
            return ImageViewerViewHolder(binding)
        }
        return ContentViewHolder(ErrorRetryBaseBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewerViewHolder) {
            // The cast requires each entry to be a MediaItem; any other value, including null,
            // throws here.
            val item = items!![position] as MediaItem
            // fitCenter scales the whole image to fit photoView without cropping, and the
            // placeholder shows until loading finishes.
            Glide.with(context).load(item.path)
                .fitCenter()
                .placeholder(R.drawable.img_placeholder_image)
                .into(holder.binding.photoView)
            ViewUtils.setClickListener(holder.binding.photoView, PhotoTapHandler(11, this, item))
        } else if (holder !is ContentViewHolder && holder is BindingViewHolder) {
            // The loading view is shown only while hasMore is true.
            holder.binding.progressBar.visibility = if (hasMore) View.VISIBLE else View.GONE
        }
    }
}
