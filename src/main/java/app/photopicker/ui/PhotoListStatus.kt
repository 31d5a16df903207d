package app.photopicker.ui

/**
 * A photo-list update: NEW_ITEM carries one MediaItem, ALL_ITEMS the whole list with its date
 * headers.
 */
class PhotoListStatus(val status: Status, val data: Any? = null) {
    /**
     * data is null unless it is given, and its type depends on status.
     */
    enum class Status { LOADING, NEW_ITEM, ALL_ITEMS }
}
