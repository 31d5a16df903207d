package model

import com.google.gson.Gson
import kinds.MediaType

/**
 * One picked or listed media file, passed between screens as JSON (the "item" and "items"
 * extras); id is its MediaStore row.
 */
class FilePickerItemModel(
    var id: Long = 0,
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var type: MediaType = MediaType.Video
) {
    /**
     * Serializes every field, with type as its enum name, for the item extras.
     */
    fun toJson(): String = Gson().toJson(this)
}
