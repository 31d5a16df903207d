// Stand-in for ZXing's Writer under another name; the formats are the served ZXing BarcodeFormat.
package barcode

import grid.BitGrid

typealias CodeFormat = com.google.zxing.BarcodeFormat

interface BarcodeEncoder {
    fun encode(contents: String?, adType: CodeFormat?, size: Int, svgWidth: Int, callback: Map<*, *>?): BitGrid
}
