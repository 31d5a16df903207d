/*
 * Shows a list of bitmaps in a RecyclerView, each loaded through Glide into a centre-cropped image
 * view with a placeholder until it draws. getItemViewType returns 0 for every position, so
 * onCreateViewHolder builds an ImageViewHolder for each row, and onBindViewHolder casts that row's
 * item to Bitmap; any other item type throws ClassCastException when bound. The items and the
 * loading flag come from BaseListAdapter.
 */
package app.media.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

import java.util.ArrayList

import app.base.BaseListAdapter
import app.base.ContentViewHolder
import app.base.BindingViewHolder
import app.ui.binding.ImageViewBinding
import app.ui.binding.ErrorRetryBaseBinding

class ImageAdapter(
    private val context: Context,
    list: ArrayList<Any>,
) : BaseListAdapter<Any>(list) {

    override fun getItemCount(): Int {
        return values.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            val currentModel = values[position] as Bitmap
            // DiskCacheStrategy.ALL lets Glide cache both the source and the cropped result on
            // disk, and the placeholder drawable shows while the load runs.
            Glide.with(context).load(currentModel).apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            ).centerCrop().placeholder(R.drawable.img_placeholder_video).into(holder.binding.imageView)
        } else if (holder is ContentViewHolder) {

        } else if (holder is BindingViewHolder) {
            if (loading) {
                holder.binding.progressBar.visibility = View.GONE
            } else {
                holder.binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ImageViewBinding.inflate(LayoutInflater.from(context), parent, false)
                ImageViewHolder(binding)
            }
            else -> {
                val view = ErrorRetryBaseBinding.inflate(LayoutInflater.from(context), parent)
                ContentViewHolder(view)
            }
        }
    }
}
