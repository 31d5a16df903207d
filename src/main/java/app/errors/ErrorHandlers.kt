package app.errors

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** What a failed background load of the editor does: it is logged, the screen keeps what it shows. */
object ErrorHandlers {
    /**
     * Passing these as onError keeps RxJava from sending the error to its global handler.
     */
    @JvmField
    val loadToolsError = Consumer<Throwable> { Log.e("EditVideo", "tools", it) }

    @JvmField
    val loadItemsError = Consumer<Throwable> { Log.e("EditVideo", "volume clips", it) }

    @JvmField
    val loadVideosError = Consumer<Throwable> { Log.e("EditVideo", "videos", it) }
}
