// Stand-in for ExoPlayer's DASH/SmoothStreaming media source under another name (its fields are private there): its
// manifest loader and the fatal error it keeps.
package manifest

import java.io.IOException
import upstream.LoaderErrorThrower

class ManifestMediaSource(@JvmField val loader: LoaderErrorThrower) {
    @JvmField
    var fatalError: IOException? = null
}
