// Stand-in for Firebase transport's event transformer under another name (not served under it).
package transform

interface ContinuationHandler {
    fun apply(input: Any?): ByteArray
}
