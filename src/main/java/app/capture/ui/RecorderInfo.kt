package app.capture.ui

/**
 * A report of the screen recorder (MediaRecorder's info what and extra, with a text for the log),
 * handed on the main thread to its listener, the service, by RunnableTask 24.
 */
class RecorderInfo(val listener: Any, val what: Int, val extra: Int, val message: String)
