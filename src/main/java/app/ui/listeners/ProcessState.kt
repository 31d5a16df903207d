/*
 * Holds a process status, an optional message handed to BaseState, and three untyped payloads;
 * LOADING and CANCEL are shared instances that carry only a status.
 */
package app.ui.listeners

import app.state.BaseState

class ProcessState(
    val status: ProcessStatus,
    message: String? = null,
    val data: Any? = null,
    val extra: Any? = null,
    val detail: Any? = null
) : BaseState(message) {
    companion object {
        @JvmField
        val LOADING = ProcessState(ProcessStatus.LOADING)
        @JvmField
        val CANCEL = ProcessState(ProcessStatus.CANCELLED)
    }
}
