/*
 * View bindings for the video list row, the image grid cell, the rename dialog, a native-ad
 * placeholder and the main screen. Each looks up its views with findViewById once, when it is
 * constructed, and callers create one through its companion inflate or bind. The list and grid
 * bindings pass parent and attach on to LayoutInflater. The dialog and the main screen inflate
 * with no parent, so the caller must place their roots.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

/** Row of the videos list (item_video). */
class VideoItemBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
    /**
     * Kotlin checks each platform-typed lookup on assignment to a non-null property, so a layout
     * missing one of these ids throws during construction rather than leaving a null.
     */
    val itemLayout: View = rootView.findViewById(R.id.itemLayout)
    val moreButton: View = rootView.findViewById(R.id.moreButton)
    val playButton: View = rootView.findViewById(R.id.playButton)
    val thumbnail: ImageView = rootView.findViewById(R.id.thumbnail)
    val fileName: TextView = rootView.findViewById(R.id.fileName)
    val sizeText: TextView = rootView.findViewById(R.id.sizeText)
    val resolutionText: TextView = rootView.findViewById(R.id.resolutionText)
    val originalDuration: TextView = rootView.findViewById(R.id.originalDuration)
    val compressedDuration: TextView = rootView.findViewById(R.id.compressedDuration)

    companion object {
        // The list row is inflated with the given parent and attach flag, and the binding is built
        // the same way whatever component is passed.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean, component: Any?) =
            VideoItemBinding(inflater.inflate(R.layout.item_video, parent, attach))
    }
}

/** Cell of the images grid (item_photo). */
class ItemPhotoBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
    val ivPhoto: ImageView = rootView.findViewById(R.id.ivPhoto)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ItemPhotoBinding(inflater.inflate(R.layout.item_photo, parent, attach))
    }
}

/** The rename dialog (dialog_edit_text). */
class EditTextDialogBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val etContent: EditText = rootView.findViewById(R.id.etContent)
    val tvError: TextView = rootView.findViewById(R.id.tvError)
    val btnPositive: TextView = rootView.findViewById(R.id.btnPositive)
    val btnPositiveUnEnabled: TextView = rootView.findViewById(R.id.btnPositiveUnEnabled)
    val btnNegative: TextView = rootView.findViewById(R.id.btnNegative)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = EditTextDialogBinding(inflater.inflate(R.layout.dialog_edit_text, null))
    }
}

/** A native-ad placeholder's root. */
class NativeShimmerBindingSmall(val rootLayout: View) : ViewBinding {
    override fun getRoot() = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View) = NativeShimmerBindingSmall(view)
    }
}

/** The main screen (activity_main): its native-ad slot, the tab content and the tab bar. */
class ActivityMainBinding(private val rootView: View) : ViewBinding {
    override fun getRoot() = rootView
    val adContainer: FrameLayout = rootView.findViewById(R.id.adContainer)
    /**
     * Wraps the view found under tabBar once, at construction; the val keeps that same binding for
     * the whole life of this object.
     */
    val tabBar: TabBarBaseBinding = TabBarBindingImpl(rootView.findViewById(R.id.tabBar))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}
