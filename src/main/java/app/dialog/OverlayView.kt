/*
 * Builds the preview dialog for one media item on the dialog_preview layout. bindItem keeps the
 * item in selectedItem and loads its thumbnail. initListeners gives each menu icon a
 * VideoMenuClickListener tagged with that icon's index. showNativeAd inflates a native-ad view
 * into adContainer and binds the ad to it.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.base.BaseDialog
import app.ui.binding.PreviewDialogBinding
import com.bumptech.glide.Glide
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManagerProvider
import ui.videolist.VideoItemListener
import utils.ViewUtils

/**
 * Floating preview over other apps after a screenshot: the item's thumbnail, whose menu (close,
 * open, delete, edit, share) hands the item to [listener], and a native-ad slot.
 */
class OverlayView(context: Context, val listener: VideoItemListener) :
    BaseDialog<PreviewDialogBinding>(context) {
    /**
     * Null until bindItem is first called.
     */
    var selectedItem: MediaItem? = null

    override fun getLayoutId(): Int = R.layout.dialog_preview

    override fun initViews() {}

    override fun initListeners() {
        // The list order sets each icon's index: 0 close, 1 thumbnail, 2 delete, 3 edit, 4 share.
        // Reordering the list changes the index each icon passes on.
        listOf(binding.imgViewClose, binding.imgViewThumbnail, binding.imgViewDelete, binding.imgViewEdit, binding.imgViewShare)
            .forEachIndexed { action, view -> ViewUtils.setOnSingleClick(view, VideoMenuClickListener(this, action)) }
    }

    fun bindItem(item: MediaItem) {
        selectedItem = item
        // Glide is tied to the application context rather than the dialog. centerCrop fills the
        // thumbnail view.
        Glide.with(context.applicationContext).load(item.path).centerCrop().into(binding.imgViewThumbnail)
    }

    fun showNativeAd(nativeAd: NativeAd) {
        val adView = layoutInflater.inflate(R.layout.ads_native_bot_horizontal_media_right, null) as NativeAdView
        // Clearing the container first means a second call replaces the earlier ad view instead of
        // stacking another one.
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(adView)
        binding.adContainer.visibility = View.VISIBLE
        AdManagerProvider.getInstance().bindNativeAd(nativeAd, adView)
    }
}
