package app.videoplayer

import android.view.LayoutInflater
import app.ui.binding.VideoPlayerBinding
import functions.AdaptedFunction

/**
 * Adapts VideoPlayerBinding.inflate to a (LayoutInflater) -> binding function. The
 * descriptor string must keep matching that method's signature.
 */
object BindingInflater : AdaptedFunction(
    1,
    VideoPlayerBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/dravelor/videorecorder/videoeditor/recorder/pro/databinding/VideoPlayerBinding;",
    0
), (LayoutInflater) -> VideoPlayerBinding {

    override fun invoke(inflater: LayoutInflater): VideoPlayerBinding {
        val inflate = VideoPlayerBinding.inflate(
            inflater
        )
        return inflate
    }
}
