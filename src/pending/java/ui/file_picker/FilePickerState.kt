package ui.file_picker

import app.base.BaseState

data class FilePickerState(val status: TaskStatus, val message: String?, val data: Any?) :
    BaseState(message) {
    companion object {
        /**
         * Shared instance with no message or data, usable for any loading signal.
         */
        val LOADING = FilePickerState(TaskStatus.LOADING, null, null)
    }
}
