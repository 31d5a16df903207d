/*
 * Shows the device's videos in a list and handles the actions on each entry. Loads go through the
 * activity-scoped view model's loadItemData, and initObservers turns its LOADING, SUCCESS and
 * FAILURE states into the adapter's spinner, the shared items list and the empty layout. An
 * EventBus event received after onStart reloads the list the same way, off the main thread.
 * Deletes go through the ContentResolver, and when the system asks for the user's consent the
 * pending id is kept so the result callback can delete it again. Play, edit, compress, rename and
 * share pass the item as JSON or a file path on to other screens or dialogs.
 */
package app.video

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.video.VideoFragmentViewModel
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import app.dialog.ConfirmDeleteDialog
import app.dialog.EditTextDialog
import app.media.MediaStoreSource
import app.ui.binding.ProgressListBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import kinds.MediaType
import common.SettingField
import events.AppEvent
import loader.MediaQueryTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import prefs.PreferenceHelper
import prefs.PreferenceObserver
import ui.videolist.VideoItemListener
import ui.videolist.VideoListAdapter
import utils.fileBaseName
import utils.toJson
import views.setOnSingleClickListener
import views.showToast
import views.gone
import views.visible
import java.io.File

/**
 * Acts as the adapter's VideoItemListener, so taps on a row come back to the on...Click and
 * onDeleteRequested overrides below.
 */
class VideoFragment : BaseFragment<ProgressListBinding>(), VideoItemListener {

    /**
     * Scoped to the host activity, so the same view model and loadItemData outlive this fragment's
     * view.
     */
    private val viewModel: VideoFragmentViewModel by activityViewModels()
    /**
     * Assigned in initViews, and onActivityResult reads it, so a result arriving before initViews
     * runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: PreferenceHelper

    // used in onActivityResult
    var pendingFileId: Long? = null
    /**
     * Read together with pendingFileId for request code 103, and the call happens only when all
     * three are non-null.
     */
    var pendingFile: File? = null
    var pendingPosition: Int? = null

    /**
     * The one list the adapter is built with. initObservers refills this same instance in place,
     * and videos returns it rather than a copy.
     */
    val items = arrayListOf<Any>()
    val videos get() = items
    /**
     * Built on first use, which must come after the binding exists, and the recycler's layout
     * manager has to be a LinearLayoutManager or the cast throws.
     */
    val adapter: VideoListAdapter by lazy {
        VideoListAdapter(requireActivity(), binding.recyclerView.layoutManager as LinearLayoutManager, items, this)
    }
    /**
     * Registered as a field initializer because the Activity Result API must be set up before the
     * fragment is created. On RESULT_OK it repeats the delete for the id saved by
     * onDeleteRequested.
     */
    private val deleteLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // the user confirmed the delete, so the saved file is deleted again
            pendingFileId?.let { deleteFile(it) }
        }
    }

    /**
     * Re-runs initViews whenever SORT_VIDEO changes, which reloads the videos.
     */
    private val onSettingsChanged =
        PreferenceObserver(SettingField.SORT_VIDEO) { state -> initViews() }

    override fun getLayoutId(): Int = R.layout.fragment_video

    override fun initViews() {

        sharedPreferences = PreferenceHelper(requireContext())
        // Assigning the adapter here is its first access, so this line builds the lazy adapter.
        binding.recyclerView.adapter = adapter

        // Starts the load, and the outcome arrives later through loadItemData in initObservers.
        viewModel.loadVideos(requireActivity().contentResolver)
        binding.layoutEmpty.setOnSingleClickListener { showEmptyState() }
    }

    override fun initObservers() {
        viewModel.loadItemData.observe(viewLifecycleOwner) { state ->
            when ((state as VideoState).status) {
                VideoStatus.LOADING -> adapter.showLoading()
                VideoStatus.SUCCESS -> {
                    adapter.hideLoading()
                    val listVideo = state.data as ArrayList<MediaItem>
                    // Clearing and refilling the shared list keeps the adapter and videos on one
                    // instance. For example, a reload that returns 3 videos leaves items holding
                    // exactly those 3.
                    items.clear()
                    items.addAll(listVideo)
                    adapter.submitList(items)
                    // An empty result shows the empty layout and any other result hides it, so the
                    // layout follows the latest load.
                    if (listVideo.isEmpty()) showEmptyState() else binding.layoutEmpty.gone()
                }

                // A failed load is shown the same way as an empty one.
                VideoStatus.FAILURE -> {
                    adapter.hideLoading()
                    showEmptyState()
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 333 is the overlay-permission request, and the flag is saved only if drawing over other
        // apps is actually allowed on return.
        if (requestCode == 333) {
            if (Settings.canDrawOverlays(requireContext())) {
                sharedPreferences.putBoolean("show_floating_ball", true)
            } else {
                showToast(R.string.can_not_draw_overlay, requireContext())
            }
        } else if (requestCode == 103) {
            // Request 103 acts only on RESULT_OK and on Android 11 or newer.
            if (resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // the id, file and position saved earlier
                    val id = pendingFileId
                    val file = pendingFile
                    val position = pendingPosition

                    if (id != null && file != null && position != null) {
                        deleteFile(id, file, position)
                    }
                }
            }
        }
    }

    /**
     * On Android 11 or newer, first flags the MediaStore row for videoId as pending. A second
     * update then sets DISPLAY_NAME to file.name and clears the flag, after which the list reloads
     * and the scanner indexes file.path. On older versions it does nothing.
     */
    private fun deleteFile(videoId: Long, file: File, position: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // For example, id 42 gives the external video collection URI with /42 appended.
            val contentUri: Uri =
                Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId.toString())
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)

            // mark the entry pending while its name is updated
            requireContext().contentResolver.update(contentUri, contentValues, null, null)
            // Cleared so the second update does not send IS_PENDING=1 again alongside the new
            // values.
            contentValues.clear()

            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)

            requireContext().contentResolver.update(contentUri, contentValues, null, null)

            viewModel.loadVideos(requireActivity().contentResolver)

            MediaScannerConnection.scanFile(
                requireContext(), arrayOf(file.path), arrayOf("video/*")
            ) { _, _ ->}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onStart, and because unregistering happens only here, events
        // keep arriving while the fragment is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this for each posted AppEvent, and only update_list_video starts a reload.
     */
    @Subscribe
    fun onEvent(event: AppEvent) {
        if (event.action == "update_list_video") {
            val model = viewModel
            // requireActivity throws if the fragment is detached when the event arrives.
            val contentResolver = requireActivity().contentResolver
            // The MediaQueryTask runs as the Callable. Its result goes into a SUCCESS state and
            // any error's message into a FAILURE state, and both are set on the main thread as
            // LiveData's value setter requires.
            val source = MediaStoreSource(contentResolver)
            // load on the io thread, deliver on the main thread
            Single.fromCallable(MediaQueryTask(source, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { videos -> model.loadItemData.value = VideoState(VideoStatus.SUCCESS, null, videos) },
                    { model.loadItemData.value = VideoState(VideoStatus.FAILURE, it.message) }
                )
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the screen, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Only video items are handled. The id goes into a field rather than a local so that
     * deleteLauncher's consent callback can reach it later.
     */
    override fun onDeleteRequested(item: MediaItem) {
        if (item.type != MediaType.Video) return

        // kept for when the user confirms the delete
        pendingFileId = item.id

        ConfirmDeleteDialog(
            context = requireContext(),
            title = getString(R.string.do_you_really_want_to_delete_this_file),
            message = getString(R.string.once_deleted_files_cannot_be_recovered),
            textPositive = getString(R.string.btn_delete),
            textNegative = getString(R.string.cancel),
        ) {
            // Reads pendingFileId when the dialog's callback fires, not the item captured when the
            // dialog opened.
            pendingFileId?.let { deleteFile(it) }
        }.show()
    }

    /**
     * Deletes one MediaStore video by id. On Android 10 or newer, a RecoverableSecurityException
     * launches the system consent prompt, whose RESULT_OK calls this method again with
     * pendingFileId. The list reloads after every attempt, including one still waiting for
     * consent.
     */
    fun deleteFile(fileId: Long) {
        try {
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                fileId
            )

            requireContext().contentResolver.delete(
                contentUri,
                null,
                null
            )
        } catch (e: SecurityException) {
            // Android 10: deleting a video/file another app manages needs the user to confirm
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val recoverable = e as? RecoverableSecurityException
                // A SecurityException that is not recoverable leaves nothing for the user to
                // confirm, so no prompt is shown.
                if (recoverable != null) {
                    try {
                        val intentSender = recoverable.userAction.actionIntent.intentSender
                        // shows the system prompt: "Allow / Deny"
                        deleteLauncher.launch(
                            IntentSenderRequest.Builder(intentSender).build()
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        viewModel.loadVideos(requireActivity().contentResolver)
    }

    /**
     * Opens the player with the item as JSON under "item". The tracking extra is the host
     * activity's simple class name plus "_Video", so an activity named MainActivity gives
     * MainActivity_Video.
     */
    override fun onItemClick(item: MediaItem, isSelected: Boolean) {
        if (item.type == MediaType.Video) {
            activity?.let { activity ->
                startActivity(
                    Intent(requireContext(), VideoPlayingActivity::class.java).apply {
                        putExtra("item", item.toJson())
                        putExtra(
                            "key_tracking_screen_from", activity::class.java.simpleName + "_Video"
                        )
                    })
            }
        }
    }

    /**
     * Works like onItemClick, but the editor receives a one-element list as JSON under "items".
     */
    override fun onEditClick(item: MediaItem) {
        if (item.type == MediaType.Video) {
            activity?.let { activity ->
                startActivity(
                    Intent(requireContext(), EditVideoActivity::class.java).apply {
                        putExtra("items", listOf(item).toJson())
                        putExtra(
                            "key_tracking_screen_from", activity::class.java.simpleName + "_Video"
                        )
                    })
            }
        }
    }

    /**
     * Only ever shows the empty layout, and hiding it is left to the SUCCESS branch of
     * initObservers.
     */
    fun showEmptyState() {
        binding.layoutEmpty.visible()
    }

    /**
     * Hands the item as JSON to the compressor with the label "Video", and does nothing when the
     * fragment has no activity.
     */
    override fun onCompressClick(item: MediaItem) {
        if (activity != null) {
            val currentActivity = activity ?: return
            CompressVideoActivity.start(currentActivity, "Video", item.toJson())
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Returns early with a toast if the file is no longer on disk. Otherwise opens a rename dialog
     * prefilled with the name from fileBaseName.
     */
    override fun onRenameClick(item: MediaItem) {
        val file = File(item.path)
        if (!file.exists()) {
            showToast(R.string.video_does_not_exists, requireContext())
            return
        }

        // The characters listed in error are shown to the user as a hint. The rename itself
        // is handed to VideoRenamer along with this fragment and the item.
        EditTextDialog(
            context = requireContext(),
            title = getString(R.string.rename),
            content = file.fileBaseName(),
            error = getString(R.string.file_name_can_t_contain) + " /\\?%*:|\"<>.,;=#",
            positiveText = getString(R.string.save),
            negativeText = getString(R.string.cancel),
            listener = VideoRenamer(file, this, item)
        ).show()
    }

    override fun onShareClick(item: MediaItem) {
        val file = File(item.path)
        if (!file.exists()) {
            showToast(R.string.video_does_not_exists, requireContext())
            return
        }
        val typeShare = if (item.type == MediaType.Video) {
            "video/*"
        } else {
            "image/*"
        }
        MediaScannerConnection.scanFile(
            requireContext(), arrayOf(item.path), arrayOf(typeShare)
        ) { _, uri ->
            // The scan answers on another thread, after the user may have left this screen.
            if (!isAdded) return@scanFile
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = typeShare
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            val chooser = Intent.createChooser(shareIntent, getString(R.string.share_via))
            startActivity(chooser)
        }
    }
}
