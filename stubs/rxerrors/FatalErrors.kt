package rxerrors

/** RxJava 3's fatal-error check under the name the app's reactive base uses. */
object FatalErrors {
    @JvmStatic
    fun throwIfFatal(t: Throwable) = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(t)
}
