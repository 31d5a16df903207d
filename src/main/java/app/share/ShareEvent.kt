/*
 * State value pairing a VideoEditState with optional payload and extra; errorCode goes to
 * BaseState, and LOADING and CANCEL are shared instances.
 */
package app.share

import app.state.BaseState

class ShareEvent(val status: VideoEditState, errorCode: String? = null, val payload: Any? = null, val extra: Any? = null): BaseState(errorCode) {

    companion object {
        val LOADING = ShareEvent(VideoEditState.LOADING)
        val CANCEL = ShareEvent(VideoEditState.CANCEL)
    }
}
