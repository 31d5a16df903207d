// Stand-in for androidx.transition's view-group overlay wrapper under another name (no member called).
package overlay

interface OverlayHost
