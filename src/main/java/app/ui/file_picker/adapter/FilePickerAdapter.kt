/*
 * Fills a grid from a fixed list of media items, loading each thumbnail from the item's path with
 * Glide. Taps and long presses go to the PhotoItemListener. The selection mark is read from the
 * fragment's view model on every bind.
 */
package app.ui.file_picker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import kinds.MediaType
import ui.file_picker.FilePickerFragment

/** One tab's grid: a tap toggles the item in the selection, a long press previews it. */
class FilePickerAdapter(val context: Context, val items: List<MediaItem>, val fileType: MediaType, val listener: PhotoItemListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder is an anonymous ViewHolder that caches no views, so onBindViewHolder looks each
     * view up by id again on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_picker, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(context).load(item.path).into(holder.itemView.findViewById<ImageView>(R.id.imgThumbnail))
        // Selection is read only when the listener is a FilePickerFragment. Any other listener, or
        // a null view model or selection, leaves every item unmarked.
        val selected = (listener as? FilePickerFragment)?.viewModel?.selected?.contains(item) == true
        holder.itemView.findViewById<View>(R.id.ivSelected).visibility = if (selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener.onItemSelected(item) }
        // Returning true consumes the long press, so the item's click listener does not also fire.
        holder.itemView.setOnLongClickListener { listener.onItemLongClicked(item); true }
    }

    override fun getItemCount() = items.size
}
