package app.allowpopup

import android.view.LayoutInflater
import com.dravelor.videorecorder.videoeditor.recorder.pro.databinding.ActivityAllowPopupBinding

object AllowPopupInflater {
    /**
     * Function that inflates the allow-popup binding from a given inflater.
     */
    val value = { layoutInflater: LayoutInflater ->
        ActivityAllowPopupBinding.inflate(layoutInflater)
    }
}
