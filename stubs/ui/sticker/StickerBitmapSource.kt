// Stand-in for the image editor's sticker panel callback under another name: the tapped sticker.
package ui.sticker

import java.io.Serializable

interface StickerBitmapSource {
    fun onItemSelected(item: Serializable?)
}
