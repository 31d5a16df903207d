package app.ui.settings

import android.view.LayoutInflater
import androidx.databinding.DataBinderMapperImpl
import app.ui.binding.ListScreenBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import functions.AdaptedFunction

// Function1<LayoutInflater, ListScreenBinding>
object AudioSettingInflater : AdaptedFunction(
    1,
    ListScreenBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/dravelor/videorecorder/videoeditor/recorder/pro/databinding/ActivityAudioSettingBinding;",
    0
), Function1<LayoutInflater, ListScreenBinding> {
    /**
     * Inflates activity_audio_setting with no parent and attachToRoot false, so the caller
     * attaches the root view. The result is cast, so the layout must yield a ListScreenBinding.
     */
    override fun invoke(layoutInflater: LayoutInflater): ListScreenBinding {
        val version = ListScreenBinding.NONE
        val mapper: DataBinderMapperImpl = androidx.databinding.DataBinderMapperHolder.a
        return androidx.databinding.BindingBase.n(layoutInflater, R.layout.activity_audio_setting, null, false, null) as ListScreenBinding
    }
}
