package ui.file_picker

import app.state.BaseState

/** What a picker's state carries: the whole list, one added/removed item, changed rows, or a failed load. */
enum class ResultState { LOADING, SUCCESS, ADD, DELETE, ITEM_CHANGED, FAILURE }

data class FilePickerState(val status: ResultState, override val message: String? = null, val data: Any? = null) :
    BaseState(message) {
    companion object {
        /**
         * Shared instance with no message or data, usable for any loading signal.
         */
        val LOADING = FilePickerState(ResultState.LOADING, null, null)

        fun success(data: Any?) = FilePickerState(ResultState.SUCCESS, "", data)
    }
}
