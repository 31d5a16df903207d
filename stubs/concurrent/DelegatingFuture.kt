package concurrent

import java.util.concurrent.CompletableFuture

/** Stand-in for firebase-common's delegating scheduled future (not served): completed with a value or a failure. */
class DelegatingFuture : CompletableFuture<Any?>() {
    fun set(value: Any?) = complete(value)

    fun setException(e: Exception) = completeExceptionally(e)
}
