// Stand-in for ZXing's bit matrix under another name: the served com.google.zxing.common.BitMatrix.
package grid

typealias BitGrid = com.google.zxing.common.BitMatrix
