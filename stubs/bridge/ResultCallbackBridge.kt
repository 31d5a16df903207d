// Stand-in for the image editor's adapter callback under another name: the tapped item.
package bridge

import java.io.Serializable

interface ResultCallbackBridge {
    fun onItemSelected(item: Serializable?)
}
