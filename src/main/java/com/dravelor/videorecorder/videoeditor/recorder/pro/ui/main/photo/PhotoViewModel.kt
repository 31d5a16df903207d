/*
 * Loads the images under AppConstants.imageFolderPath on ioScope and publishes them to photoStatus
 * as PhotoListStatus values. loadPhotos sends LOADING, then ALL_ITEMS with one flat list in which
 * a DateHeaderItem comes before the MediaItems that share its formatted date. updateListImage
 * sends only the first query result as NEW_ITEM. Both go through queryPhotos, which turns each
 * media store record into a MediaItem.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.photo

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import app.base.ScopedViewModel
import app.media.MediaStoreSource
import app.photopicker.ui.PhotoListStatus
import app.utils.AppConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import kotlinx.coroutines.launch
import util.FileUtils

class PhotoViewModel : ScopedViewModel() {

    /**
     * Exposed below as the same MutableLiveData instance, so outside code can also write to it.
     */
    private val mLoadItemData = MutableLiveData<Any?>()
    val loadItemData: MutableLiveData<Any?> = mLoadItemData

    val itemList: ArrayList<Any> = arrayListOf()

    val photoStatus = MutableLiveData<PhotoListStatus>()

    /** Posts the images of the app's folder, newest first, each day under its date header. */
    fun loadPhotos(contentResolver: ContentResolver) {
        // setValue runs on the calling thread before the coroutine starts. Observers therefore see
        // LOADING before ALL_ITEMS, and the caller must be on the main thread.
        photoStatus.value = PhotoListStatus(PhotoListStatus.Status.LOADING)
        ioScope.launch {
            val items = arrayListOf<Any>()
            for (item in queryPhotos(contentResolver)) {
                val date = FileUtils.formatDate(item.dateTaken)
                // Only the most recent header is compared. Dates A, A, B give [A, item, item, B,
                // item]. Dates A, B, A give a second A header.
                if ((items.lastOrNull { it is DateHeaderItem } as DateHeaderItem?)?.date != date) items.add(DateHeaderItem(date))
                items.add(item)
            }
            // postValue is used because this runs on the ioScope thread, not the main thread.
            photoStatus.postValue(PhotoListStatus(PhotoListStatus.Status.ALL_ITEMS, items))
        }
    }

    /** Posts the newest image, as one that was just saved. */
    fun updateListImage(contentResolver: ContentResolver) {
        ioScope.launch {
            // An empty query posts nothing, so observers keep their previous state.
            queryPhotos(contentResolver).firstOrNull()?.let { photoStatus.postValue(PhotoListStatus(PhotoListStatus.Status.NEW_ITEM, it)) }
        }
    }

    private fun queryPhotos(contentResolver: ContentResolver) =
        MediaStoreSource(contentResolver).queryImages(AppConstants.imageFolderPath).map {
            // The date passed to MediaItem is built from the record's dateModified through
            // FileUtils.toCalendar. loadPhotos then formats it as item.dateTaken for grouping.
            MediaItem(it.id, it.source.path, it.size, it.width, it.height, it.duration, FileUtils.toCalendar(it.dateModified), it.mediaType)
        }
}
