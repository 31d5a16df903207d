package app.ui.click

// kind 0 forwards a click to the block; any other kind maps a throwable and keeps
// the result only when its message matches the original one
class CatchingFunction(
    val kind: Int,
    val block: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 0) {
            block.invoke(value)
            return Unit
        }

        // Any kind other than 0 needs a Throwable argument; any other value throws
        // ClassCastException before the try.
        val original = value as Throwable
        return try {
            val replacement = block.invoke(original) as Throwable
            val isSame = original.message == replacement.message || replacement.message == original.toString()
            if (isSame) replacement else null
        } catch (e: Throwable) {
            null
        }
    }
}
