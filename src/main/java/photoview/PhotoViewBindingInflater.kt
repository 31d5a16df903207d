/*
 * Exposes ActivityPhotoViewBinding.inflate as a one-argument function object, so code expecting a
 * LayoutInflater-to-binding function can inflate the photo viewer layout with it.
 */
package photoview

import android.view.LayoutInflater
import app.ui.binding.ActivityPhotoViewBinding
import functions.AdaptedFunction

object PhotoViewBindingInflater : AdaptedFunction(
    1,
    ActivityPhotoViewBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/dravelor/videorecorder/videoeditor/recorder/pro/databinding/ActivityPhotoViewBinding;",
    0,
), Function1<LayoutInflater, ActivityPhotoViewBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityPhotoViewBinding {
        return ActivityPhotoViewBinding.inflate(inflater)
    }
}
