package kinds

/**
 * The two media kinds; ClipItem and FilePickerItemModel default to Video.
 */
enum class MediaType {
    Image, Video
}
