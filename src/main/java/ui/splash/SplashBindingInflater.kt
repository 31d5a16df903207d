/*
 * Supplies the splash screen's data binding as a one-argument function of a LayoutInflater, usable
 * wherever a (LayoutInflater) -> SplashBinding is expected.
 */
package ui.splash

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.SplashBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import functions.AdaptedFunction

object SplashBindingInflater :
    AdaptedFunction(1, SplashBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/dravelor/videorecorder/videoeditor/recorder/pro/databinding/ActivitySplashBinding;", 0),
    Function1<LayoutInflater, SplashBinding> {

    override fun invoke(layoutInflater: LayoutInflater): SplashBinding {
        // With a null parent and attach false, the returned binding's root belongs to no view
        // hierarchy until the caller sets it.
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_splash,
            null,
            false
        )
    }
}
