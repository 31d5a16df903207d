/*
 * Two view bindings for clips in the editor's strip. The normal one looks up the thumbnail, the
 * time area and the duration text. The selected one reuses those same lookups on a different
 * layout. Each inflate passes parent and attach straight to LayoutInflater.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

/** A clip of the editor's strip (item_edit_video): thumbnail and the trimmed length. */
open class ItemEditVideoBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
    /**
     * Kotlin checks each platform-typed lookup when it is assigned to a non-null property, so a
     * missing id throws during construction.
     */
    val imgThumbnail: ImageView = rootView.findViewById(R.id.imgViewThumbnail)
    val ctlTime: View = rootView.findViewById(R.id.ctlTime)
    val tvDuration: TextView = rootView.findViewById(R.id.tvDuration)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemEditVideoBinding(inflater.inflate(R.layout.item_edit_video, parent, attach))
    }
}

/** The selected clip of the strip (item_edit_video_selected). */
class ItemEditVideoSelectedBinding(rootView: View) : ItemEditVideoBinding(rootView) {
    /**
     * The inherited fields are found by id, so item_edit_video_selected must hold
     * imgViewThumbnail, ctlTime and tvDuration, or construction throws.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemEditVideoSelectedBinding(inflater.inflate(R.layout.item_edit_video_selected, parent, attach))
    }
}
