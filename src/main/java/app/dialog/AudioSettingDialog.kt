/*
 * Shows the audio-settings alert; a single tap on its label calls onOpenSettings and then closes
 * the dialog.
 */
package app.dialog

import android.content.Context
import app.base.BaseDialog
import app.ui.binding.LabelRowBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import utils.ViewUtils

class AudioSettingDialog(context: Context, val onOpenSettings: () -> Unit) :
    BaseDialog<LabelRowBinding>(context) {
    override fun getLayoutId(): Int = R.layout.alert_audio_setting

    override fun initViews() {
        setContentView(binding.root)
    }

    override fun initListeners() {
        ViewUtils.setOnSingleClick(binding.labelText) {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onOpenSettings()
            dismiss()
        }
    }
}
