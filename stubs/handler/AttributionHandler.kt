// Stand-in for a listener set's event lambda under another name (library not identified).
package handler

interface AttributionHandler {
    fun invoke(listener: Any?)
}
