package encoding

import com.bumptech.glide.load.Options
import java.io.File

/** Stand-in for Glide's resource encoder: writes a resource to a file and tells how it is cached. */
interface DataEncoder {
    fun encode(data: Any?, file: File, options: Options): Boolean
    fun encodeStrategy(options: Options): Int
}
