/*
 * Runs one of four actions of the single-file picker, chosen by mode when the object is built:
 * closing the screen, a short toast for the sample icons, or drawing a file-list load state. Only
 * the last action reads the invoke argument. Each successful state gets a new list adapter.
 */
package onefilepicker

import android.view.View
import android.widget.Toast
import app.ui.file_picker.adapter.FilePickerAdapter
import app.ui.file_picker.adapter.PhotoItemListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.one_file_picker.OneFilePickerActivity
import kinds.MediaType
import ui.file_picker.FilePickerState
import ui.file_picker.ResultState

/** OneFilePickerActivity's actions: 0 back, 1 and 2 the empty icons, 3 its load state. */
class PickerActions(val activity: OneFilePickerActivity, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> activity.finish()
            1, 2 -> Toast.makeText(activity, R.string.this_is_sample_file, Toast.LENGTH_SHORT).show()
            else -> {
                // Any mode other than 0, 1 or 2 lands here, and a value that is null or not a
                // FilePickerState throws on this cast.
                val state = value as FilePickerState
                val binding = activity.binding
                // The spinner shows only while loading, so a failed state also hides it.
                binding.progressBar.visibility = if (state.status == ResultState.LOADING) View.VISIBLE else View.GONE
                // A state that is not a success stops here, so the current list and empty icon
                // stay as they were.
                if (state.status != ResultState.SUCCESS) return
                @Suppress("UNCHECKED_CAST")
                val list = state.data as List<MediaItem>
                // Video uses the video icon and every other type the image icon; the icon not
                // chosen keeps its visibility.
                val empty = if (activity.fileType == MediaType.Video) binding.icEmptyVideo else binding.icEmptyImage
                empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // A tap goes to onFileSelected and a long press to onFileClicked.
                binding.recyclerView.adapter = FilePickerAdapter(activity, list, activity.fileType, object : PhotoItemListener {
                    override fun onItemSelected(item: MediaItem) = activity.onFileSelected(item)
                    override fun onItemLongClicked(item: MediaItem) = activity.onFileClicked(item)
                })
            }
        }
    }
}
