/*
 * Shows one media type's files in a picker list, loading them through its view model and reacting
 * to that model's state through FilePickerFragmentHandler. Tapping a row sends it to the view
 * model as a selection, and a long press opens a full-screen viewer. The hosting screen forwards
 * added or removed items through updateItem and removeItem. When a load succeeds, refreshGallery
 * refills the list given to the adapter, and the handler then notifies the adapter.
 */
package ui.file_picker

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import app.ui.binding.VideoListBaseBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import kinds.MediaType
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.viewmodel.FilePickerFragmentViewModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import app.ui.file_picker.adapter.FilePickerAdapter
import app.ui.file_picker.adapter.PhotoItemListener
import app.base.BaseFragment
import listeners.onClick
import utils.serialize

class FilePickerFragment(val fileType: MediaType) : BaseFragment<VideoListBaseBinding>(), PhotoItemListener {
    /**
     * Stays null until initViews runs, which is why the handler reaches it only through safe
     * calls.
     */
    var adapter: FilePickerAdapter? = null
    val viewModel: FilePickerFragmentViewModel by viewModels()
    /**
     * The list handed to the adapter; it is a val refilled in place, so the adapter is always
     * given this one instance.
     */
    val items = arrayListOf<MediaItem>()

    override fun onItemSelected(item: MediaItem) {
        viewModel.action(item)
    }

    /**
     * Opens a viewer for the item. It does nothing once the fragment is
     * detached from its activity.
     */
    override fun onItemLongClicked(item: MediaItem) {
        // activity is a Fragment getter that can change between reads, so the branches below still
        // need !! after this null check.
        when (activity) {
            null -> {
            }
            else -> {
                when (fileType) {
                    MediaType.Video -> {
                        // A video opens in the player with one serialized item under "item" and
                        // its controller hidden.
                        Intent(activity, VideoPlayingActivity::class.java).apply {
                            putExtra("item", serialize(item))
                            putExtra("hide_controller", true)
                            putExtra(
                                "key_tracking_screen_from",
                                activity!!::class.java.simpleName + "_FilePicker"
                            )
                        }.apply {
                            startActivity(this)
                        }
                    }
                    MediaType.Image -> {
                        // An image opens in the photo viewer as a one-element list under "items",
                        // unlike the single "item" extra used for video.
                        Intent(requireContext(), PhotoViewActivity::class.java).apply {
                            putExtra(
                                "items",
                                serialize(
                                    arrayListOf<MediaItem>(item)
                                )
                            )
                            putExtra(
                                "key_tracking_screen_from",
                                activity!!::class.java.simpleName + "_FilePicker"
                            )
                            putExtra(
                                "hide_controller", true
                            )
                        }.apply {
                            startActivity(this)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_file_picker


    override fun initViews() {
        val filePickerAdapter = FilePickerAdapter(requireContext(), items, fileType, this@FilePickerFragment)
        adapter = filePickerAdapter
        binding.recyclerView.adapter = filePickerAdapter
        // Loading starts right after the list is wired up; results arrive through the state
        // observed in initObservers.
        viewModel.loadFiles(requireActivity().contentResolver, fileType)
        // Kinds 0 and 1 make the handler read the argument as the tapped icon; both icons show the
        // same sample-file toast.
        binding.icEmptyImage.onClick(FilePickerFragmentHandler(this, 0))
        binding.icEmptyVideo.onClick(FilePickerFragmentHandler(this, 1))
    }

    override fun initObservers() {
        // Kind 2 makes the handler read each emitted value as a FilePickerState; observing with
        // viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.state.observe(viewLifecycleOwner,
            Observer(FilePickerFragmentHandler(this, 2))
        )
    }

    fun updateItem(item: MediaItem) {
        // Called from FilePickerActionHandler when the activity reports an added item of this
        // fragment's media type.
        viewModel.updateItem(item)
    }

    fun removeItem(item: MediaItem) {
        // Called from FilePickerActionHandler for every removed item, so it can receive items of
        // the other media type.
        viewModel.removeItem(item)
    }

    /** The loaded list becomes the adapter's rows. */
    fun refreshGallery(list: List<MediaItem>) {
        // Clearing first means an empty result empties the list instead of keeping old rows; the
        // adapter learns of the change only from the handler's later notifyDataSetChanged.
        items.clear()
        items.addAll(list)
    }

}
