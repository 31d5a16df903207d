// Stand-ins for ExoPlayer's loadable parser and its data-source stream under other names.
package loading

import android.net.Uri
import java.io.FilterInputStream
import java.io.InputStream

interface ResponseParser {
    fun parse(rotation: Uri, input: SourceInputStream): Any?
}

open class SourceInputStream(input: InputStream) : FilterInputStream(input)
