package app.dialog

/** Ids of the app's dialogs; dialogId is the rate dialog's. */
object AppDialogs {
    /**
     * A const is inlined into callers when compiled, so changing it needs them rebuilt.
     */
    const val dialogId = 1
}
