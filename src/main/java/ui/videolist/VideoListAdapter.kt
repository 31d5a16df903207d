/*
 * Shows a list that mixes DateHeaderItem rows, MediaItem rows and one loading marker.
 * getItemViewType picks a type per item, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. Video rows show the duration struck through next to an estimate
 * scaled by the output resolution. Row, play and more-button clicks are throttled streams that
 * reach the listener; the more button goes through PopupMenuBinder, which reads layoutManager and
 * onePercentWidth from here.
 */
package ui.videolist

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ContentViewHolder
import app.ui.binding.DayBinding
import app.ui.binding.LoadingBinding
import app.ui.binding.ErrorRetryBaseBinding
import app.ui.binding.VideoItemBinding
import app.video.VideoFragment
import com.jakewharton.rxbinding4.view.RxView
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.schedulers.Schedulers
import util.FileUtils
import app.utils.AppConstants

class VideoListAdapter(
    context: FragmentActivity,
    val layoutManager: LinearLayoutManager,
    list: ArrayList<Any>,
    listener: VideoFragment
) : BaseListAdapter<Any>(list) {
    val context: Activity = context
    /**
     * The fragment is kept as a VideoItemListener, and the click streams and
     * PopupItemClickListener call it through this field.
     */
    val listener: VideoItemListener = listener

    override fun getItemCount(): Int = items.size

    /** The loading row is one non-media item at the end of the list. */
    fun showLoading() {
        // The contains check keeps at most one marker in the list, so repeated calls add no extra
        // loading rows.
        if (!items.contains(LOADING_ROW)) items.add(LOADING_ROW)
        notifyDataSetChanged()
    }

    fun hideLoading() {
        // Any compares by identity, so only the shared marker is removed. If the marker is absent
        // nothing is removed, but every row is still redrawn.
        items.remove(LOADING_ROW)
        notifyDataSetChanged()
    }

    /** The fragment refills the list this adapter shows in place, so only the rows are redrawn. */
    fun submitList(list: ArrayList<Any>) = notifyDataSetChanged()

    /**
     * Pixels per one percent of screen width, for example 10.8 on a 1080 px screen.
     */
    val onePercentWidth: Float = context.resources.displayMetrics.widthPixels / 100f

    override fun getItemViewType(position: Int): Int {
        // The empty list with a non-empty keyword is tested first. After that, MediaItem gives
        // startPage, DateHeaderItem gives pageSize, and anything else, such as the loading marker,
        // gives 0.
        return if (items.isEmpty() && !keyword.isNullOrEmpty()) pageIndexNone else if (items[position] is MediaItem) startPage else if (items[position] is DateHeaderItem) pageSize else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder class that matches the
        // item's view type.
        if (holder is HeaderViewHolder) bindHeader(holder, items[position] as DateHeaderItem)
        else if (holder is VideoViewHolder) bindVideo(holder, position, items[position] as MediaItem)
        else if (holder is BindingViewHolder) bindContent(holder)
    }

    private fun bindHeader(holder: HeaderViewHolder, item: DateHeaderItem) {
        holder.binding.dayText.text = FileUtils.formatHeaderDate(context, item.date)
    }

    private fun bindVideo(holder: VideoViewHolder, position: Int, item: MediaItem) {
        val binding = holder.binding
        val fileName = File(item.path).name
        // Example: a 1920x1080 clip has shortSide 1080. If the first preset below it were 720, the
        // landscape branch gives 1920/1080*720 = 1280 by 720, which keeps the aspect ratio.
        val shortSide = item.width.coerceAtMost(item.height)
        // first preset resolution below the shorter side, else the last preset
        val target = AppConstants.resolutions.firstOrNull { shortSide > it } ?: AppConstants.resolutions.last()
        val width: Long
        val height: Long
        when {
            item.width < item.height -> {
                width = target.toLong()
                height = (item.height.toFloat() / item.width * target).toLong()
            }
            item.width > item.height -> {
                width = (item.width.toFloat() / item.height * target).toLong()
                height = target.toLong()
            }
            else -> {
                width = target.toLong()
                height = target.toLong()
            }
        }
        val scaledSide: Float
        val originalSide: Float
        // The shorter scaled side is paired with the original side on the same axis; a square clip
        // takes the height branch.
        if (width < height) {
            scaledSide = width.toFloat()
            originalSide = item.width.toFloat()
        } else {
            scaledSide = height.toFloat()
            originalSide = item.height.toFloat()
        }
        val duration = item.duration
        // Continuing the example, 720/1080 scales a 60000 ms duration down to 40000 ms.
        val compressedDuration = (duration * (scaledSide / originalSide)).toLong()
        // The flag is OR-ed in, so a recycled view that already has strike-through keeps it
        // unchanged.
        binding.originalDuration.paintFlags = binding.originalDuration.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.originalDuration.text = FileUtils.formatDuration(duration)
        binding.compressedDuration.text = " ≈ " + FileUtils.formatDuration(compressedDuration)
        binding.fileName.text = fileName
        binding.sizeText.text = FileUtils.formatSize(item.size)
        binding.resolutionText.text = "${item.width}x${item.height}"
        com.bumptech.glide.Glide.with(context.baseContext)
            .load(item.path)
            .fitCenter()
            .placeholder(R.drawable.img_placeholder_video)
            .into(binding.thumbnail)

        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens the item only once.
        RxView.clicks(binding.itemLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe { listener.onItemClick(item, false) }

        // The popup receives the position captured at bind time, which decides whether it opens
        // upward.
        RxView.clicks(binding.moreButton).throttleFirst(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe(PopupMenuBinder(this, position, holder, item))

        // This is the same callback as the row click, but true marks that the play button was
        // used.
        RxView.clicks(binding.playButton).throttleFirst(1000L, TimeUnit.MILLISECONDS, Schedulers.computation())
            .subscribe { listener.onItemClick(item, true) }
    }

    private fun bindContent(holder: BindingViewHolder) {
        // The progress bar is shown only while hasMore is set.
        val showProgress = if (hasMore) View.VISIBLE else View.GONE
        holder.binding.progressBar.visibility = showProgress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            pageSize -> HeaderViewHolder(DayBinding.inflate(inflater, parent, false, null))
            startPage -> VideoViewHolder(VideoItemBinding.inflate(inflater, parent, false, null))
            // Type 0 gets the loading row. Every other type, including the empty row
            // (pageIndexNone), falls through to ContentViewHolder.
            0 -> BindingViewHolder(LoadingBinding.inflate(inflater, parent, false, null))
            else -> ContentViewHolder(ErrorRetryBaseBinding.inflate(inflater, parent))
        }
    }

    companion object {
        private val LOADING_ROW = Any()
    }
}
