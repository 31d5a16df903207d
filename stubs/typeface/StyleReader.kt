package typeface

/** Stand-in for androidx.core's typeface style extractor: a font's weight and whether it is italic. */
interface StyleReader {
    fun getSize(data: Any): Int
    fun isCacheHit(data: Any): Boolean
}
