/*
 * Plain JUnit tests of Observable's static binary-search helpers, and of its subscribeOn and
 * subscribe paths.
 */
package app.core

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.TestObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import reactive.EventObserver

class ObservableTest {
    @Test
    fun binarySearchGivesIndexOrInvertedInsertionPoint() {
        // The search covers the first 3 elements of [2, 4, 6]: 4 is at index 1, and 5 would go at
        // index 2, giving -(2)-1 = -3.
        assertEquals(1, Observable.binarySearchInt(3, 4, intArrayOf(2, 4, 6)))
        assertEquals(-3, Observable.binarySearchInt(3, 5, intArrayOf(2, 4, 6)))
        // The long version takes the array first; 9 is past all three values, giving -(3)-1 = -4.
        assertEquals(-4, Observable.binarySearchLong(longArrayOf(1, 3, 5), 3, 9L))
    }

    @Test
    fun subscribeOnRunsSourceOnSchedulerAndFailuresAreWrapped() {
        val source = object : Observable() {
            override fun subscribeActual(observer: EventObserver) {
                observer.onSubscribe(Disposable.empty())
                observer.onNext(Thread.currentThread().name)
                observer.onComplete()
            }
        }
        val observer = TestObserver<Any>()
        source.subscribeOn(Schedulers.single()).subscribe(observer)
        // await blocks until completion, and the value is the name of the single scheduler's
        // thread, which starts with RxSingle.
        observer.await().assertValue { (it as String).startsWith("RxSingle") }
        val failing = object : Observable() {
            override fun subscribeActual(observer: EventObserver) = throw IllegalStateException()
        }
        // An exception thrown by subscribeActual comes out of subscribe as a NullPointerException
        // whose cause is the original exception.
        val error = assertThrows(NullPointerException::class.java) { failing.subscribe(TestObserver()) }
        assertTrue(error.cause is IllegalStateException)
    }
}
