/*
 * Shows photos grouped under date headers in a grid and opens the photo viewer when one is tapped.
 * It keeps three lists: displayItems holds the rows the adapter shows, photoItems holds the
 * MediaItem entries sent to the viewer, and filteredItems holds the last list received from the
 * view model. View-model statuses and file deletions from the folder watcher edit these lists and
 * refresh the adapter, while an EventBus event asks the view model to reload. Watching starts in
 * initViews and stops in onDestroy, and the EventBus subscription lasts from onStart to onDestroy.
 */
package app.photopicker.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.PhotoSelectionCallback
import app.base.BaseFragment
import events.AppEvent
import app.listener.PhotoItemListener
import app.ui.binding.ImagesListBinding
import app.ui.listeners.FunctionObserver
import app.utils.AppConstants
import views.setOnSingleClickListener
import app.watcher.FileWatcher
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.photo.PhotoViewModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import utils.serialize

class PhotoFragment : BaseFragment<ImagesListBinding>(), PhotoItemListener,
    PhotoSelectionCallback {

    val logTag = "PhotoFragment"
    /**
     * activityViewModels shares one view model instance with every fragment of the hosting
     * activity.
     */
    private val viewModel: PhotoViewModel by activityViewModels()

    val displayItems = ArrayList<Any>()
    val items get() = displayItems
    val adapter @JvmName("adapter") get() = mAdapter
    val photoItems = ArrayList<Any>()
    /**
     * -1 means no photo has been chosen yet, and openPhotoViewer then starts the viewer at index
     * 0.
     */
    var selectedPosition = -1

    var filteredItems = arrayListOf<Any>()

    /**
     * Created on first use, and requireContext throws if that happens before the fragment is
     * attached.
     */
    private val mAdapter: PhotoAdapter by lazy {
        PhotoAdapter(requireContext(), displayItems, this, this)
    }
    /**
     * Built with the fragment itself so that its listener can edit the fragment's lists; nothing
     * is watched until startWatching runs.
     */
    val eventListener = FileWatcher(AppConstants.imageFolderPath, FileEventListener(this))

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onItemClick(item: MediaItem) {
        openPhotoViewer(item)
    }

    override fun onItemPositionChanged(position: Int, item: Any) {
        // The adapter position counts the date headers; photoItems, which the viewer gets, has none.
        selectedPosition = photoItems.indexOf(item)
    }

    override fun onItemSelect(item: MediaItem) {
        openPhotoViewer(item)
    }

    override fun initViews() {
        eventListener.startWatching()

        viewModel.loadPhotos(requireActivity().contentResolver)

        if (getBinding().layoutEmpty.visibility == View.VISIBLE) {
            getBinding().layoutEmpty.setVisibility(View.GONE)
        }

        (getBinding().recyclerViewImages.layoutManager as GridLayoutManager).spanSizeLookup =
            PhotoSpanSizeLookup(this)

        getBinding().recyclerViewImages.adapter = mAdapter

        getBinding().layoutEmpty.setOnSingleClickListener(PhotoFragmentAction(this, 0))
    }

    override fun initObservers() {
        // Each emitted status is handed to PhotoFragmentAction with actionType 1, which edits the
        // lists and refreshes the adapter.
        viewModel.photoStatus.observe(viewLifecycleOwner, FunctionObserver(9, PhotoFragmentAction(this, 1)))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()
            .unregister(this)
        eventListener.stopWatching()
    }

    @Subscribe
    fun onEvent(appEvent: AppEvent) {
        when (appEvent.action) {
            "update_list_image" -> {
                viewModel.updateListImage(requireActivity().contentResolver)

                if (getBinding().layoutEmpty.visibility == View.VISIBLE) {
                    getBinding().layoutEmpty.setVisibility(View.GONE)
                }
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers only when not already registered, so returning to the started state never
        // subscribes twice; unregistering waits until onDestroy.
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault()
                .register(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo
    }

    fun getAdapter(): PhotoAdapter {
        return mAdapter
    }

    private fun openPhotoViewer(detailItem: MediaItem) {
        val matchingItems = photoItems.filter { item ->
            (item as MediaItem) == detailItem
        }
        val selectedItem = matchingItems[0] as MediaItem

        activity?.let { currentActivity ->
            val intent = Intent(requireContext(), PhotoViewActivity::class.java).apply {
                putExtra("items", serialize(photoItems))
                val currentScreen = currentActivity.javaClass.simpleName
                putExtra("key_tracking_screen_from", "${currentScreen}_Image")
                // Falls back to the first photo when no position was recorded, for example when
                // indexOf found the item missing from photoItems and gave -1.
                putExtra("current_position", if (selectedPosition != -1) selectedPosition else 0)
            }
            startActivity(intent)
        }
    }
}
