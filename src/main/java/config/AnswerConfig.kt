package config

import android.view.LayoutInflater
import androidx.databinding.BindingBase
import app.ui.binding.InfoBaseBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

/** Inflates the answer screen (activity_answer) into its binding. */
object AnswerConfig : (LayoutInflater) -> InfoBaseBinding {
    override fun invoke(inflater: LayoutInflater) = BindingBase.inflateInternal(inflater, R.layout.activity_answer, null, false, null) as InfoBaseBinding
}
