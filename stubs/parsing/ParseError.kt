// Stand-in for ExoPlayer's ParserException under another name.
package parsing

import java.io.IOException

class ParseError(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        /**
         * Unlike ExoPlayer's ParserException, no malformed-content flag or data type is kept.
         */
        @JvmStatic
        fun malformed(message: String?, cause: Throwable?) = ParseError(message, cause)
    }
}
