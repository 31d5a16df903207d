/*
 * Makes date headers span three grid columns while each photo takes one.
 */
package app.photopicker.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem

class PhotoSpanSizeLookup(
    val fragment: PhotoFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.getAdapter().items[position] is DateHeaderItem) {
            // In a three-column grid a header fills its whole row.
            3
        } else {
            1
        }
    }
}
