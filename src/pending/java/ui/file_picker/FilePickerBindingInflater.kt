package ui.file_picker

import android.view.LayoutInflater
import com.dravelor.videorecorder.videoeditor.recorder.pro.databinding.ActivityFilePickerBinding

/**
 * Stateless factory usable wherever a (LayoutInflater) -> binding function is expected.
 */
object FilePickerBindingInflater : (LayoutInflater) -> ActivityFilePickerBinding {
    override operator fun invoke(p0: LayoutInflater): ActivityFilePickerBinding {
        return ActivityFilePickerBinding.inflate(p0)
    }
}
