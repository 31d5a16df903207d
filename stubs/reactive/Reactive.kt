package reactive

// RxJava 3's observer and scheduler under the names the app's reactive base uses.
typealias EventObserver = io.reactivex.rxjava3.core.Observer<Any>
typealias TaskScheduler = io.reactivex.rxjava3.core.Scheduler
