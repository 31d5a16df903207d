/*
 * Handles the picker screen's button clicks and the media events from its two list fragments, with
 * the integer action choosing the role. As a click handler, action 0 closes the screen, 1 passes
 * the selected items to the video editor, and 2 and 3 move the pager to the first or second tab.
 * With any other action, invoke reads its argument as a FilePickerState. It then routes added,
 * removed or fully loaded items to the activity's fragments and selection counter.
 */
package ui.file_picker

import android.content.Intent
import android.view.View
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity
import android.app.Activity
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import kinds.MediaType
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import utils.serialize

class FilePickerActionHandler(val activity: FilePickerActivity, val action: Int) :
    Function1<Any?, Unit> {
    fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // With nothing selected the click does nothing: no screen opens and the picker
                // stays.
                if (activity.viewModel.items.isNotEmpty()) {
                    val intent = Intent(activity, EditVideoActivity::class.java).apply {
                        // For a FilePickerActivity instance the tag reads
                        // "FilePickerActivity_Edit"; a subclass would put its own simple name
                        // before the suffix.
                        putExtra(
                            "key_tracking_screen_from",
                            activity.javaClass.simpleName + "_Edit"
                        )
                    }
                    // The whole selection travels as one serialized extra under "items", whichever
                    // branch below delivers the intent.
                    intent.putExtra(
                        "items",
                        serialize(activity.viewModel.items)
                    )
                    // Opened for a result (the editor adding clips), the selection goes back to it.
                    if (activity.callingActivity != null) {
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else {
                        // Otherwise the editor starts as a new screen and the picker is not
                        // finished, so it stays beneath it.
                        activity.startActivity(intent)
                    }
                }
            }
            // This case and the else branch mirror each other: restyle the tab, then scroll the
            // pager to the same index with animation.
            2 -> {
                activity.updateTabStyles(0)
                activity.binding.viewPager.setCurrentItem(0, true)
            }
            else -> {
                activity.updateTabStyles(1)
                activity.binding.viewPager.setCurrentItem(1, true)
            }
        }
    }

    override operator fun invoke(arg: Any?) {
        when (action) {
            0 -> onClick(arg as View)
            1 -> onClick(arg as View)
            2 -> onClick(arg as View)
            3 -> onClick(arg as View)
            else -> {
                // Actions outside 0 to 3 expect a FilePickerState; any other argument makes this
                // cast throw, and no catch surrounds it.
                val state = arg as FilePickerState
                val status = state.status
                val data = state.data
                when (status) {
                    ResultState.ADD -> {
                        (data as MediaItem).apply {
                            // Each added item goes to the fragment matching its type; a MediaItem
                            // of any other type is dropped.
                            if (type == MediaType.Video) {
                                activity.videoFragment.updateItem(data)
                            } else if (type == MediaType.Image) {
                                activity.imageFragment.updateItem(data)
                            }
                        }
                    }
                    ResultState.DELETE -> {
                        // Removal goes to both fragments without checking the type, so whichever
                        // list holds the item receives the call.
                        activity.videoFragment.removeItem(data as MediaItem)
                        activity.imageFragment.removeItem(data as MediaItem)
                    }
                    ResultState.SUCCESS -> {
                        try {
                            // Only the ArrayList part of this cast is checked at run time because
                            // the element type is erased; a non-list value lands in the catch
                            // below.
                            val mediaList = data as ArrayList<MediaItem>
                            // updateCounter runs on the io scheduler. The progress indicator is
                            // hidden on the main thread when it ends, whether or not it failed.
                            Single.fromCallable {
                                activity.updateCounter(mediaList)
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                    {
                                        activity.showProgress(false)
                                    },
                                    {
                                        it.printStackTrace()
                                        activity.showProgress(false)
                                    }
                                )
                        } catch (e: Exception) {
                            // Only errors raised while building the chain, such as a failed cast,
                            // reach here; errors thrown inside updateCounter go to the subscribe
                            // error callback.
                            e.printStackTrace()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
