package video.process

/**
 * How an ffmpeg job (export, images to videos, compress) reports to its screen; onProgress gets
 * the percent text.
 */
interface RecordingListener {
    /**
     * onSuccess gets the output file path; onError gets no detail.
     */
    fun onStart()
    fun onCancel()
    fun onError()
    fun onSuccess(outputPath: String)
    fun onProgress(progress: String)
}
