package app.editvideo

import app.media.adapter.MediaListAdapter
import io.reactivex.rxjava3.functions.Consumer

/** Puts a list built in the background on the controller: kind 0 the tools, any other kind the clips. */
class ControllerListConsumer(val fragment: EditVideoFragment, val kind: Int) : Consumer<Any> {
    override fun accept(result: Any) {
        // Kind 0 ignores result; other kinds throw ClassCastException unless result is a
        // MediaListAdapter.
        if (kind == 0) {
            fragment.getBinding().recyclerFeature.adapter = fragment.timelineAdapter
        } else {
            fragment.adapter = result as MediaListAdapter
            fragment.getBinding().recyclerVideo.adapter = fragment.adapter
        }
    }
}
