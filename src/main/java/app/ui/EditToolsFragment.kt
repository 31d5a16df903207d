package app.ui

import android.content.Intent
import app.base.BaseFragment
import app.dialog.AdActionHandler
import app.ui.binding.EditToolsBinding
import com.nlbn.ads.util.AdManagerProvider
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.one_file_picker.OneFilePickerActivity
import views.setOnSingleClickListener

/**
 * The main screen's edit tab: edit or merge videos (the multi-file picker, then the editor), edit an
 * image or compress a video (the one-file picker with its file_type). Its native ad goes through
 * AdActionHandler id 4.
 */
class EditToolsFragment : BaseFragment<EditToolsBinding>() {
    /**
     * Set to true before the load call below and never reset here, so it stays true even if the
     * load fails.
     */
    var adRequested = false

    override fun getLayoutId(): Int = R.layout.fragment_edit_tools

    override fun initViews() {
        // The "data" extra carries the localized title text, not a key, so the picker receives
        // whatever R.string.edit_video resolves to.
        binding.ivEditVideo.setOnSingleClickListener { startActivity(Intent(requireContext(), FilePickerActivity::class.java).putExtra("data", getString(R.string.edit_video))) }
        // Same picker as edit video; only the title text in "data" tells the two flows apart.
        binding.ivEditMerge.setOnSingleClickListener { startActivity(Intent(requireContext(), FilePickerActivity::class.java).putExtra("data", getString(R.string.merge_videos))) }
        binding.ivEditImage.setOnSingleClickListener { pickOne("image", R.string.edit_image) }
        binding.ivEditCompress.setOnSingleClickListener { pickOne("video", R.string.compress_video) }
        // Set before loadNativeAd runs, so a throw from the load still leaves the flag true.
        adRequested = true
        AdManagerProvider.getInstance().loadNativeAd(requireActivity(), AdActionHandler(this, 4), getString(R.string.native_all))
    }

    /**
     * Image and compress share one picker; the shown callers pass file_type "image" or "video",
     * and "data" holds the title.
     */
    private fun pickOne(fileType: String, title: Int) = startActivity(
        Intent(requireContext(), OneFilePickerActivity::class.java).putExtra("file_type", fileType).putExtra("data", getString(title))
    )
}
