// Stand-in for an unknown library's stream wrapper: buffers the stream it wraps.
package wrapping

import java.io.BufferedInputStream
import java.io.InputStream

class WrappingInputStream(stream: InputStream?) : BufferedInputStream(stream)
