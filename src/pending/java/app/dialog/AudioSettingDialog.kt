package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.ui.binding.LabelRowBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import views.setOnSingleClickListener

class AudioSettingDialog(context: Context, val onOpenSettings: () -> Unit) :
    BaseDialog<LabelRowBinding>(context) {
    override val layoutId: Int
        get() = R.layout.alert_audio_setting

    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initListeners() {
        // The callback runs before dismiss(), so it fires while this dialog is still showing.
        binding.tvOpenSettings.setOnSingleClickListener {
            onOpenSettings()
            dismiss()
        }
    }
}
