/*
 * Turns a LayoutInflater into the picker screen's binding, usable as a plain function value.
 */
package ui.file_picker

import android.view.LayoutInflater
import databinding.FilePickerBinding

object FilePickerBindingInflater : (LayoutInflater) -> FilePickerBinding {
    override operator fun invoke(inflater: LayoutInflater): FilePickerBinding {
        return FilePickerBinding.inflate(inflater)
    }
}
