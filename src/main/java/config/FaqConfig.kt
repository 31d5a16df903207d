package config

import android.view.LayoutInflater
import androidx.databinding.BindingBase
import app.ui.binding.ActivityFaqBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.R

/** Inflates the FAQ screen (activity_faq) into its binding. */
object FaqConfig : (LayoutInflater) -> ActivityFaqBinding {
    override fun invoke(inflater: LayoutInflater) = BindingBase.inflateInternal(inflater, R.layout.activity_faq, null, false, null) as ActivityFaqBinding
}
