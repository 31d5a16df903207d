package app.editvideo

import app.media.adapter.MultiTypeAdapter
import io.reactivex.rxjava3.functions.Consumer

/** Puts the volume panel's clip list (built in the background from [items]) on the panel. */
class ItemListConsumer(val kind: Int, val fragment: EditVolumeFragment, val items: ArrayList<*>) : Consumer<Any> {
    override fun accept(result: Any) {
        // The result must be a MultiTypeAdapter, or the cast throws ClassCastException.
        fragment.adapter = result as MultiTypeAdapter
        fragment.getBinding().recyclerView.adapter = fragment.adapter
    }
}
