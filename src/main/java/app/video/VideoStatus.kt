/*
 * The status a VideoState carries; ListConsumer posts SUCCESS with the loaded list.
 */
package app.video

enum class VideoStatus {
    LOADING, SUCCESS, FAILURE
}
