/*
 * Runs the editor's volume panel through the editor activity's view model. initData shows the
 * current clip's volume on the slider and its label, subscribes to the model's events, and then
 * posts LOAD_VOLUME_VIDEOS with the clip list. initObservers sends the slider to EditVolumeLambda
 * kind 0 and the three icons to kinds 2, 3 and 4.
 */
package app.editvideo

import app.base.BaseFragment
import app.media.adapter.MultiTypeAdapter
import app.ui.binding.VolumeSettingsBaseBinding
import app.ui.listeners.FunctionObserver
import app.videoedit.EditState
import app.videoedit.VideoEditAction
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import utils.ViewUtils

/**
 * The volume panel: the clips (the selected one is the one changed), a slider from 0 to 200 % and
 * its value; back and done close it.
 */
class EditVolumeFragment : BaseFragment<VolumeSettingsBaseBinding>() {
    var adapter: MultiTypeAdapter? = null

    override fun getLayoutId() = R.layout.fragment_edit_volume

    fun getEditActivity() = requireActivity() as EditVideoActivity

    override fun initObservers() {
        // Only drags by the user reach kind 0, so setting slider.value in initData does not write
        // back into the model.
        binding.slider.addOnChangeListener { _, value, fromUser -> if (fromUser) EditVolumeLambda(this, 0).invoke(value) }
        ViewUtils.setOnSingleClick(binding.ivBack, EditVolumeLambda(this, 2))
        ViewUtils.setOnSingleClick(binding.ivTick, EditVolumeLambda(this, 3))
        ViewUtils.setOnSingleClick(binding.ivAction, EditVolumeLambda(this, 4))
    }

    override fun initData() {
        val model = getEditActivity().viewModel()
        // The observer is bound to the view's lifecycle, so it stops when the panel's view is
        // destroyed.
        model.events.observe(viewLifecycleOwner, FunctionObserver(3, EditVolumeLambda(this, 1)))
        // currentIndex must lie inside videos; an empty clip list throws here.
        val video = model.videos[model.currentIndex]
        binding.slider.value = video.volume.toFloat()
        // volume is an integer percent, shown with a % sign. For example, 150 is shown as 150%.
        binding.valueText.text = progress.ProgressFormatter.concat(video.volume, "%")
        model.events.value = EditState(VideoEditAction.LOAD_VOLUME_VIDEOS, "", model.videos)
    }
}
