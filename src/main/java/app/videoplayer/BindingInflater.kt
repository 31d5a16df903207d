package app.videoplayer

import android.view.LayoutInflater
import app.ui.binding.VideoPlayerBinding as ActivityVideoPlayingBinding
import functions.AdaptedFunction

/**
 * Adapts ActivityVideoPlayingBinding.inflate to a (LayoutInflater) -> binding function. The
 * descriptor string must keep matching that method's signature.
 */
object BindingInflater : AdaptedFunction(
    1,
    ActivityVideoPlayingBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/dravelor/videorecorder/videoeditor/recorder/pro/databinding/ActivityVideoPlayingBinding;",
    0
), (LayoutInflater) -> ActivityVideoPlayingBinding {

    override fun invoke(inflater: LayoutInflater): ActivityVideoPlayingBinding {
        val inflate = ActivityVideoPlayingBinding.inflate(
            inflater
        )
        return inflate
    }
}
