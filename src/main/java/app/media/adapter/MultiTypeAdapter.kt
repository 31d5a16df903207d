/*
 * Feeds RecyclerView lists whose item model, layouts and click routing depend on an adapterType
 * fixed at construction, with the items held in BaseListAdapter's values. Each RecyclerView
 * callback branches first on adapterType and then on view type. getItemViewType turns an item's
 * selected flag into view type 1 for clips and audio options, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder fills that binding and wires a single-click handler that
 * reports the bound position, and a code for the row kind, to the stored listener. select changes
 * clip flags, so it must be followed by a full refresh to re-query view types.
 */
package app.media.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq.FAQActivity

import app.base.BaseListAdapter
import app.base.BindingViewHolder
import app.base.ContentViewHolder
import binding.ItemAudioSettingBinding
import binding.ItemAudioSettingSelectedBinding
import app.ui.binding.ThumbnailItemBinding
import app.ui.binding.ThumbnailItemBindingImpl
import app.ui.binding.QuestionAnswerBaseBinding
import binding.ItemSettingBinding
import binding.ItemVideoFeatureBinding
import app.ui.binding.ErrorRetryBaseBinding
import app.editvideo.EditVolumeLambda
import app.editvideo.EditVideoFragment
import app.editvideo.audio.SelectionMode
import utils.ViewUtils
import faq.FaqViewHolder

import com.dravelor.videorecorder.videoeditor.recorder.pro.model.FaqItem
import model.ClipItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.ToolItem

import java.util.ArrayList

import util.FileUtils
import setting.AudioOption
import setting.AudioOptionListener
import setting.AudioOptionSelectedViewHolder
import setting.AudioOptionViewHolder
import app.ui.option.QualityOption
import setting.SettingViewHolder

/**
 * One adapter serves five list modes; the constructor overload used fixes adapterType. The mode
 * picks the item model, view types, holders and how clicks reach the listener: 0 ClipItem, 1
 * ToolItem, 2 FaqItem, 3 AudioOption, 4 QualityOption. Every item must be the model its mode
 * casts to, or binding throws ClassCastException.
 */
class MultiTypeAdapter : BaseListAdapter<Any> {

    private val context: Context
    private val adapterType: Int
    /**
     * Stored as Any; each branch casts it to the type its constructor accepted, so code for one
     * mode must not call into another mode's listener type.
     */
    val listener: Any

    constructor(
        context: Context,
        list: ArrayList<Any>,
        onClick: EditVolumeLambda,
    ) : super(list) {
        adapterType = 0
        this.context = context
        this.listener = onClick
    }

    constructor(
        context: FragmentActivity,
        list: ArrayList<Any>,
        listener: EditVideoFragment,
    ) : super(list) {
        adapterType = 1
        this.context = context
        this.listener = listener
    }

    constructor(
        context: FAQActivity,
        list: ArrayList<Any>,
        listener: FAQActivity,
    ) : super(list) {
        adapterType = 2
        this.context = context
        this.listener = listener
    }

    constructor(
        context: Context,
        list: ArrayList<Any>,
        listener: AudioOptionListener,
    ) : super(list) {
        adapterType = 3
        this.context = context
        this.listener = listener
    }

    /**
     * Kotlin picks the most specific overload, so an Activity passed with an AudioOptionListener
     * always lands here as mode 4, and only a Context that is not an Activity reaches mode 3.
     */
    constructor(
        activity: Activity,
        list: ArrayList<Any>,
        listener: AudioOptionListener,
    ) : super(list) {
        adapterType = 4
        this.context = activity
        this.listener = listener
    }

    /**
     * Both branches cast to AudioOptionListener, so in modes 0 to 2 this throws ClassCastException
     * unless the stored listener also implements that interface; only modes 3 and 4 call it here.
     */
    fun getListener(): AudioOptionListener {
        return when(adapterType) {
            3 -> listener as AudioOptionListener
            else -> listener as AudioOptionListener
        }
    }

    /** The adapter itself keeps the choice: select marks one item chosen. */
    fun selectionHelper() = this

    /** Marks the clip at position as the only chosen one and redraws the list. */
    fun select(position: Int, mode: SelectionMode) {
        // Non-clip items are skipped by the safe cast. For four clips and position 2, only index 2
        // ends up true and the other three false; a position outside the list leaves every clip
        // unselected.
        values.forEachIndexed { i, item -> (item as? model.ClipItem)?.isSelected = i == position }
        // A full refresh is needed because the selected flag decides the view type, so changed
        // rows must be recreated with the other holder, not just rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when (adapterType) {
            0 -> values.size
            1 -> values.size
            2 -> values.size
            3 -> values.size
            else -> values.size
        }
    }

    /**
     * Clips and audio options map selected to 1 and unselected to 0, and onCreateViewHolder uses
     * that to choose the plain or the selected layout; tool and FAQ rows are always 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterType) {
            0 -> {
                val model = values[position] as ClipItem
                if (model.isSelected) {
                    1
                } else {
                    0
                }
            }
            1 -> {
                0
            }
            2 -> {
                0
            }
            3 -> {
                val model = values[position] as AudioOption
                if (model.isSelected) {
                    1
                } else {
                    0
                }
            }
            else -> {
                // Mode 4 returns BaseListAdapter's startPage, and onCreateViewHolder matches that
                // same value to build a SettingViewHolder, so the two must keep reading the same
                // field.
                startPage
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            0 -> {
                // Both clip holders bind the same thumbnail and duration; they differ only in the
                // code sent to the lambda, 0 for an unselected clip and 1 for the selected one.
                if (holder is GenericViewHolder) {
                    val currentModel = values[position] as ClipItem
                    val requestBuilder = Glide.with(context).load(currentModel.path).centerCrop()
                        .placeholder(R.drawable.img_placeholder_video)
                    val viewHolder = holder
                    requestBuilder.into(viewHolder.binding.thumbnailImage)
                    // The shown length is the trimmed span, for example startMs 1500 and endMs
                    // 4000 give 2500 ms, formatted by FileUtils.formatDuration.
                    viewHolder.binding.durationText.text = FileUtils.formatDuration(currentModel.endMs - currentModel.startMs)
                    // The click reports the position captured at bind time, so list changes must
                    // be followed by a notify call for clicks to report current indices.
                    ViewUtils.setOnSingleClick(viewHolder.itemView) {
                        (listener as EditVolumeLambda).invoke(position, 0)
                    }
                } else if (holder is GenericBindingViewHolder) {
                    val currentModel = values[position] as ClipItem
                    val requestBuilder = Glide.with(context).load(currentModel.path).centerCrop()
                        .placeholder(R.drawable.img_placeholder_video)
                    val viewHolder = holder
                    requestBuilder.into(viewHolder.binding.thumbnailImage)
                    viewHolder.binding.durationText.text = FileUtils.formatDuration(currentModel.endMs - currentModel.startMs)
                    ViewUtils.setOnSingleClick(viewHolder.itemView) {
                        (listener as EditVolumeLambda).invoke(position, 1)
                    }
                } else if (holder is ContentViewHolder) {

                } else if (holder is BindingViewHolder) {
                    if (loading) {
                        holder.binding.progressBar.visibility = View.GONE
                    } else {
                        holder.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
            1 -> {
                if (holder is VideoFeatureViewHolder) {
                    val currentModel = values[position] as ToolItem
                    val viewHolder = holder
                    viewHolder.binding.iconImage.setImageResource(currentModel.icon)
                    viewHolder.binding.titleText.text = currentModel.title
                    // Tool rows always report code 1 together with their position to
                    // EditVideoFragment.setOnClick.
                    ViewUtils.setOnSingleClick(viewHolder.itemView) {
                        (listener as EditVideoFragment).setOnClick(position, 1)
                    }
                } else if (holder is ContentViewHolder) {

                } else if (holder is BindingViewHolder) {
                    if (loading) {
                        holder.binding.progressBar.visibility = View.GONE
                    } else {
                        holder.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
            2 -> {
                if (holder is ContentViewHolder) {
                } else if (holder is BindingViewHolder) {
                    if (loading) {
                        holder.binding.progressBar.visibility = View.GONE
                    } else {
                        holder.binding.progressBar.visibility = View.VISIBLE
                    }
                } else if (holder is FaqViewHolder) {
                    // FAQ clicks hand over the FaqItem itself rather than its position, so the
                    // listener needs no index lookup.
                    val currentModel = values[position] as FaqItem
                    val viewHolder = holder
                    viewHolder.binding.answerText.text = currentModel.answer
                    viewHolder.binding.questionText.text = currentModel.question
                    ViewUtils.setOnSingleClick(viewHolder.itemView) {
                        (listener as FAQActivity).setOnClick(currentModel)
                    }
                }
            }
            3 -> {
                // Audio options report code 0 from an unselected row and code 1 from a selected
                // row, both through getListener.
                if (holder is AudioOptionViewHolder) {
                    val viewHolder = holder
                    viewHolder.binding.iconImage.setImageResource((values[position] as AudioOption).icon)
                    viewHolder.binding.titleText.text = (values[position] as AudioOption).title
                    ViewUtils.setOnSingleClick(viewHolder.itemView) {
                        getListener().setOnClick(position, 0)
                    }
                } else if (holder is AudioOptionSelectedViewHolder) {
                    val viewHolder = holder
                    viewHolder.binding.iconImage.setImageResource((values[position] as AudioOption).icon)
                    viewHolder.binding.titleText.text = (values[position] as AudioOption).title
                    ViewUtils.setOnSingleClick(viewHolder.itemView) {
                        getListener().setOnClick(position, 1)
                    }
                } else if (holder is ContentViewHolder) {

                } else if (holder is BindingViewHolder) {
                    if (loading) {
                        holder.binding.progressBar.visibility = View.GONE
                    } else {
                        holder.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                if (holder is SettingViewHolder) {
                    val viewHolder = holder
                    viewHolder.binding.titleText.text = (values[position] as QualityOption).title
                    // The icon follows selected only when the row is bound, so a selection change
                    // shows after the row is rebound.
                    if ((values[position] as QualityOption).selected) {
                        viewHolder.binding.imageView.setImageResource(R.drawable.ic_choose)
                    } else {
                        viewHolder.binding.imageView.setImageResource(R.drawable.ic_un_choose)
                    }
                    // Quality rows report code 2, which lets an AudioOptionListener tell them
                    // apart from audio rows; the handler sits on the binding root.
                    ViewUtils.setOnSingleClick(viewHolder.binding.root) {
                        getListener().setOnClick(position, 2)
                    }
                } else if (holder is ContentViewHolder) {

                } else if (holder is BindingViewHolder) {
                    if (loading) {
                        holder.binding.progressBar.visibility = View.GONE
                    } else {
                        holder.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * In every mode, a view type that matches no branch gets a ContentViewHolder built from
     * ErrorRetryBaseBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (adapterType) {
            0 -> {
                when (viewType) {
                    0 -> {
                        val binding = ThumbnailItemBinding.inflate(LayoutInflater.from(context), parent, false)
                        return GenericViewHolder(binding)
                    }
                    1 -> {
                        // Selected clips use ThumbnailItemBindingImpl and
                        // GenericBindingViewHolder, which onBindViewHolder tells apart from the
                        // unselected holder to choose the click code.
                        val binding = ThumbnailItemBindingImpl.inflate(LayoutInflater.from(context), parent, false)
                        return GenericBindingViewHolder(binding)
                    }
                    else -> {
                        val view = ErrorRetryBaseBinding.inflate(LayoutInflater.from(context), parent)
                        return ContentViewHolder(view)
                    }
                }
            }
            1 -> {
                when (viewType) {
                    0 -> {
                        val binding = ItemVideoFeatureBinding.inflate(LayoutInflater.from(context), parent, false)
                        return VideoFeatureViewHolder(binding)
                    }
                    else -> {
                        val view = ErrorRetryBaseBinding.inflate(LayoutInflater.from(context), parent)
                        return ContentViewHolder(view)
                    }
                }
            }
            2 -> {
                when (viewType) {
                    0 -> {
                        val binding = QuestionAnswerBaseBinding.inflate(LayoutInflater.from(context), parent, false)
                        return FaqViewHolder(binding)
                    }
                    else -> {
                        val view = ErrorRetryBaseBinding.inflate(LayoutInflater.from(context), parent)
                        return ContentViewHolder(view)
                    }
                }
            }
            3 -> {
                when (viewType) {
                    0 -> {
                        val binding = ItemAudioSettingBinding.inflate(LayoutInflater.from(context), parent, false)
                        return AudioOptionViewHolder(binding)
                    }
                    1 -> {
                        val binding = ItemAudioSettingSelectedBinding.inflate(LayoutInflater.from(context), parent, false)
                        return AudioOptionSelectedViewHolder(binding)
                    }
                    else -> {
                        val view = ErrorRetryBaseBinding.inflate(LayoutInflater.from(context), parent)
                        return ContentViewHolder(view)
                    }
                }
            }
            else -> {
                when (viewType) {
                    startPage -> {
                        // The cast to Activity holds for mode 4 because its constructor accepts
                        // only an Activity as context.
                        val binding = ItemSettingBinding.inflate(LayoutInflater.from(context as Activity), parent, false)
                        return SettingViewHolder(binding)
                    }
                    else -> {
                        val view = ErrorRetryBaseBinding.inflate(LayoutInflater.from(context as Activity), parent)
                        return ContentViewHolder(view)
                    }
                }
            }
        }
    }
}
