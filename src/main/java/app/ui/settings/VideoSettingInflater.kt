package app.ui.settings

import android.view.LayoutInflater
import androidx.databinding.DataBinderMapperImpl
import app.ui.binding.VideoSettingBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import functions.AdaptedFunction

// Function1<LayoutInflater, VideoSettingBinding>
object VideoSettingInflater : AdaptedFunction(
    1,
    VideoSettingBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/dravelor/videorecorder/videoeditor/recorder/pro/databinding/ActivityVideoSettingBinding;",
    0
), Function1<LayoutInflater, VideoSettingBinding> {
    /**
     * Inflates activity_video_setting with no parent and attachToRoot false, so the caller
     * attaches the root view. The result is cast, so the layout must yield a VideoSettingBinding.
     */
    override fun invoke(layoutInflater: LayoutInflater): VideoSettingBinding {
        val version = VideoSettingBinding.layoutVersion
        val mapper: DataBinderMapperImpl = androidx.databinding.DataBinderMapperHolder.a
        return androidx.databinding.BindingBase.n(layoutInflater, R.layout.activity_video_setting, null, false, null) as VideoSettingBinding
    }
}
