/*
 * Handles both rename-dialog buttons; any action other than 0 just dismisses. Action 0 trims the
 * typed name and rejects invalid characters or an empty result with a toast, leaving the dialog
 * open. It then finds the MediaItem in the fragment's list whose path matches the file being
 * renamed and stores the pending id, file and position on the fragment. On Android 11 and later it
 * launches a MediaStore write request with request code 103 instead of renaming. On older versions
 * it renames in place, updates the item and its adapter row, and asks the media scanner to index
 * the new path.
 */
package app.dialog

import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import app.video.ScanCompletedListener
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import app.utils.AppConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import views.showToast
import java.io.File

class RenameDialogClickListener(
    val dialog: EditTextDialog,
    val action: Int
) : (View) -> Unit {
    fun onClick(view: View) {
        // Any nonzero action, the negative button, closes the dialog without reading the field.
        if (action != 0) {
            dialog.dismiss()
            return
        }
        val newName = dialog.binding.etContent.text.toString().trim()
        // The first forbidden character found shows the toast and returns, so the dialog stays
        // open for another try.
        val invalidCharactersList: Iterable<Char> = AppConstants.INVALID_CHARACTERS
        for (ch in invalidCharactersList) {
            if (newName.contains(ch)) {
                val toast = Toast.makeText(
                    dialog.hostContext,
                    dialog.hostContext.getString(R.string.you_not_enter_name),
                    Toast.LENGTH_SHORT
                )
                toast.show()
                return
            }
        }
        // Trimming first means whitespace-only input such as "   " also lands here.
        if (newName == "") {
            val toast = Toast.makeText(
                dialog.hostContext,
                dialog.hostContext.getString(R.string.you_not_enter_name),
                Toast.LENGTH_SHORT
            )
            toast.show()
            return
        }
        // An unchanged name skips everything below, including dismiss, so the dialog stays open.
        if (newName != dialog.content && !newName.isBlank()) {
            val listener = dialog.listener
            val videoFile = listener.file
            // The new file keeps the old directory and always gets ".mp4"; renaming
            // /x/Movies/a.mp4 to "b" gives /x/Movies/b.mp4.
            val newPath = videoFile.parent + File.separator + newName + ".mp4"
            val file = File(newPath)
            val fragment = listener.fragment
            val size = fragment.items.size
            // Every branch below ends with break, so only the first item whose path matches is
            // handled.
            for (i in 0 until size) {
                val item = fragment.items[i]
                if (item is MediaItem) {
                    if (item.path == listener.item.path) {
                        // The pending fields are stored before either branch, so they are set even
                        // on the write-request path, where no rename happens here.
                        fragment.pendingFileId = listener.item.id
                        fragment.pendingFile = file
                        fragment.pendingPosition = i
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // Scoped storage: ask the user for write access instead of renaming directly
                            val fileUri = Uri.withAppendedPath(
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                listener.item.id.toString(),
                            )
                            val uriList = listOf(fileUri)

                            @Suppress("DEPRECATION")
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // If the fragment has no context, no request is launched, yet the
                                // loop still breaks and the dialog is dismissed.
                                fragment.context?.let {
                                    val intent = MediaStore.createWriteRequest(
                                        it.contentResolver,
                                        uriList
                                    )
                                    // The result of the system's write-access prompt comes back to
                                    // this fragment under request code 103.
                                    fragment.startIntentSenderForResult(
                                        intent.intentSender,
                                        103,
                                        null,
                                        0,
                                        0,
                                        0,
                                        null
                                    )
                                }
                            }
                            break
                        }
                        // renameTo returns false on failure; the item's path and row then stay
                        // unchanged and only the toast appears.
                        if (videoFile.renameTo(file)) {
                            item.path = newPath
                            fragment.adapter.notifyItemChanged(i)
                            // Rescanning the new path lets the media index pick up the renamed
                            // file; ScanCompletedListener receives the item with mode 0.
                            MediaScannerConnection.scanFile(
                                fragment.requireContext(),
                                arrayOf(file.path),
                                arrayOf("video/*"),
                                ScanCompletedListener(item, 0)
                            )
                            break
                        }
                        showToast(
                            R.string.can_not_rename_file,
                            fragment.requireContext()
                        )
                        break
                    }
                }
            }
            // Runs after the loop whether or not a matching item was found.
            dialog.dismiss()
        }
    }

    /**
     * Implementing (View) -> Unit lets an instance be passed straight to setOnSingleClickListener.
     */
    override fun invoke(view: View) {
        onClick(view)
    }
}
