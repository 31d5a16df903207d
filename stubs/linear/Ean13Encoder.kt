// Stand-in for ZXing's EAN-13 writer under another name: hands on to the served EAN13Writer.
package linear

import barcode.CodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.oned.EAN13Writer
import grid.BitGrid

/** kind 0 is EAN-13, the only kind built. */
class Ean13Encoder(@JvmField val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun encodeBarcode(contents: String, format: CodeFormat, width: Int, height: Int, hints: Map<*, *>?): BitGrid =
        EAN13Writer().encode(contents, format, width, height, hints as Map<EncodeHintType, *>?)
}
