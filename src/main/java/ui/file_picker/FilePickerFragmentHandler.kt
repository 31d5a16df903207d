/*
 * Reacts to events from a picker list fragment, with kind choosing the role. Kinds 0 and 1 handle
 * taps on the empty-list image and video icons, and any other kind handles FilePickerState values
 * emitted by the fragment's view model. Load states toggle the empty icons and progress bar, and
 * they refill the fragment's list off the main thread before the adapter is notified on it. Row
 * changes become adapter notifications, and added or removed selections go up to the hosting
 * FilePickerActivity.
 */
package ui.file_picker

import android.view.View
import android.widget.Toast
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import kinds.MediaType
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import utils.gone
import utils.visible

class FilePickerFragmentHandler(val fragment: FilePickerFragment, val kind: Int) :
    Function1<Any, Unit> {
    override operator fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                onEmptyIconClick(arg as View)
            }
            1 -> {
                onEmptyIconClick(arg as View)
            }
            else -> {
                // Any argument other than a FilePickerState makes this cast throw, and no catch
                // surrounds it.
                val state = arg as FilePickerState
                val status = state.status
                val data = state.data
                when (status) {
                    ResultState.LOADING -> {
                        fragment.binding.apply {
                            // Both icons are hidden while loading, so an empty hint from an
                            // earlier result does not linger.
                            this.icEmptyVideo.gone()
                            this.icEmptyImage.gone()
                        }
                    }
                    ResultState.SUCCESS -> {
                        // The spinner is hidden before the cast, so it goes away even when the
                        // data is not a list.
                        fragment.binding.progressBar.gone()
                        try {
                            val fileList = data as ArrayList<MediaItem>
                            // An empty result shows only the icon for this fragment's type. For
                            // example, an Image fragment with 0 files shows icEmptyImage while
                            // icEmptyVideo stays as LOADING left it; the refresh below still runs
                            // and clears old rows.
                            if (fileList.isEmpty()) {
                                when (fragment.fileType) {
                                    MediaType.Video -> {
                                        fragment.binding.icEmptyVideo.visible()
                                    }
                                    MediaType.Image -> {
                                        fragment.binding.icEmptyImage.visible()
                                    }
                                    else -> {
                                    }
                                }
                            }
                            // refreshGallery runs on the io scheduler, and notifyDataSetChanged
                            // runs on the main thread only after it completes; if it fails, the
                            // error is printed and the adapter is not notified.
                            Single.fromCallable {
                                fragment.refreshGallery(fileList)
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                    {
                                        fragment.adapter?.notifyDataSetChanged()
                                    },
                                    {
                                        it.printStackTrace()
                                    }
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // A failed load ends the spinner.
                    ResultState.FAILURE -> fragment.binding.progressBar.gone()
                    ResultState.ITEM_CHANGED -> {
                        try {
                            (data as ArrayList<Int>).forEach {
                                fragment.adapter?.notifyItemChanged(it)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // The activity cast throws when the fragment is detached (activity null) or
                    // hosted by another activity type; the catch only prints it, so the item is
                    // not forwarded.
                    ResultState.ADD -> {
                        try {
                            (data as MediaItem).apply {
                                (fragment.activity as FilePickerActivity).addItem(this)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    ResultState.DELETE -> {
                        try {
                            (data as MediaItem).apply {
                                (fragment.activity as FilePickerActivity).viewModel.deselect(
                                    this
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun onEmptyIconClick(view: View) {
        when (kind) {
            0 -> {
                // Both kinds show the same short toast with the this_is_sample_file text,
                // whichever icon was tapped.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.this_is_sample_file),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.this_is_sample_file),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
