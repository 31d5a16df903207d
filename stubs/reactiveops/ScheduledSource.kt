package reactiveops

import app.core.Observable
import reactive.EventObserver
import reactive.TaskScheduler

/** Stand-in for RxJava's subscribe-on operator over the app's Observable: subscribes to source on scheduler, handing on to RxJava 3. */
class ScheduledSource(@JvmField val source: Observable, @JvmField val scheduler: TaskScheduler, @JvmField val mode: Int) : Observable() {
    override fun subscribeActual(observer: EventObserver) =
        io.reactivex.rxjava3.core.Observable.unsafeCreate<Any> { source.subscribe(it) }.subscribeOn(scheduler).subscribe(observer)
}
