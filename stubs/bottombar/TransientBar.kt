// Stand-in for material's transient bottom bar under another name: the dismiss-event callback.
package bottombar

interface TransientBar {
    fun onMonitorEnded(event: Int)
}
