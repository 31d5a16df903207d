/*
 * Carries out the fragment actions wired up in PhotoFragment. A tap on the empty layout shows a
 * short toast, and a view-model status either inserts one new photo at the top or replaces the
 * whole list. Inserting keeps displayItems grouped with a date header above its photos, and every
 * change ends with a full adapter refresh.
 */
package app.photopicker.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import views.gone
import views.visible
import util.FileUtils
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import java.io.File

/**
 * actionType 0 handles a click on the empty layout. Any other value handles a PhotoListStatus
 * emitted by the view model.
 */
class PhotoFragmentAction(
    val fragment: PhotoFragment,
    val actionType: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (actionType) {
            0 -> {
                val view = arg as View
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.this_is_sample_file),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            else -> {
                val photoListStatus = arg as PhotoListStatus
                val status = photoListStatus.status
                val allItems = photoListStatus.data
                // Cases are chosen by the enum's ordinal, so reordering the status constants
                // changes which branch runs: 1 inserts a single item, 2 replaces the list, and any
                // other value is ignored.
                when (status.ordinal) {
                    1 -> {
                        val item = allItems as MediaItem

                        // A photo whose file no longer exists is not inserted, but the log line
                        // below still runs.
                        if (File(item.path).exists()) {
                            if (fragment.displayItems.size > 0) {
                                val date = item.dateTaken
                                // Row 0 must be a DateHeaderItem, or the cast throws. With rows
                                // [header D1, photo], a new photo dated D1 goes to index 1 under
                                // that header. A new photo dated D2 is put at 0 and then a header
                                // is put at 0, giving [header D2, new photo, header D1, photo].
                                if (FileUtils.formatDate(date)
                                    == (fragment.displayItems[0] as DateHeaderItem).date
                                ) {
                                    fragment.displayItems.add(1, item)
                                } else {
                                    fragment.displayItems.add(0, item)
                                    fragment.displayItems.add(
                                        0,
                                        DateHeaderItem(FileUtils.formatDate(date))
                                    )
                                }
                            } else {
                                // With an empty list, the item and then its header are both put at
                                // 0, so the header ends up first.
                                fragment.displayItems.add(0, item)
                                fragment.displayItems.add(0, DateHeaderItem(FileUtils.formatDate(item.dateTaken)))
                            }
                            fragment.photoItems.add(0, item)
                            fragment.filteredItems.add(0, item)
                            // displayItems is the adapter's own list, already holding the new row.
                            fragment.getAdapter().notifyDataSetChanged()
                            fragment.getBinding().recyclerViewImages.smoothScrollToPosition(0)
                        }
                        Log.i(fragment.logTag, "insert photo")
                    }

                    2 -> {
                        try {
                            // The received list replaces filteredItems by reference, and its MediaItem
                            // entries replace photoItems.
                            fragment.filteredItems = allItems as ArrayList<Any>
                            fragment.photoItems.clear()
                            for (item in fragment.filteredItems) if (item is MediaItem) fragment.photoItems.add(item)
                            // Hides the loading indicator, and shows the empty layout only when no
                            // items came back.
                            fragment.getBinding().progressBar.gone()
                            if (fragment.filteredItems.isEmpty()) fragment.getBinding().layoutEmpty.visible()
                            else fragment.getBinding().layoutEmpty.gone()

                            fragment.getAdapter().setData(fragment.filteredItems)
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
}
