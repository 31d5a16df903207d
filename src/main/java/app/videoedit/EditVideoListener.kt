/*
 * Receives item selections from the editor's resolution and frame-rate pickers, writes the choice
 * into the activity's view model and posts an EditState to its liveData. The mode set at
 * construction decides which picker this instance serves.
 */
package app.videoedit

import android.view.View
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import common.Constants
import listener.OnItemActionListener

// Mode 0 selects a resolution, any other mode selects a frame rate.
class EditVideoListener(
    private val activity: EditVideoActivity,
    private val mode: Int
) : OnItemActionListener {

    /**
     * Plain and long clicks are ignored; only onItemSelected acts.
     */
    override fun onClick(view: View) {}

    override fun onLongClick(view: View) {}

    override fun onItemSelected(position: Int, view: View) {
        when (mode) {
            0 -> {
                // Position -1 is ignored, as is reselecting the resolution that is already
                // selected.
                if (position == -1) return
                var vm = activity.viewModel()
                var resList = vm.resolutions
                var idx = 0
                var foundIdx = -1
                while (idx < resList.size) {
                    if (resList.get(idx).isSelected) {
                        foundIdx = idx
                        break
                    }
                    idx++
                }
                if (foundIdx == position) return
                // Exactly one resolution item stays selected: the old flag is cleared before the
                // new one is set.
                resList.get(foundIdx).isSelected = false
                resList.get(position).isSelected = true
                // position indexes both vm.resolutions and Constants.resolutions, so the two lists must
                // match in order and length.
                var newRes = Constants.resolutions[position]
                vm.resolution = newRes
                var fps = vm.fps
                // The state carries the previous index, the new index and the unchanged fps for
                // the observer.
                var action = EditState(VideoEditAction.UPDATE_RESOLUTION, "", foundIdx, position, fps)
                vm.liveData.value = action
            }
            else -> {
                var vm = activity.viewModel()
                // The picker position is stored as the fps value itself and posted together with
                // the current resolution.
                vm.fps = position
                var res = vm.resolution
                var action = EditState(VideoEditAction.UPDATE_FPS, "", res, position)
                vm.liveData.value = action
            }
        }
    }
}
