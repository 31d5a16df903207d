/*
 * Defines a push-style source base class whose subscribe checks the observer and delegates to
 * subscribeActual, and whose subscribeOn wraps the source with a scheduler. The companion holds
 * shared empty arrays, binary searches over sorted primitive arrays, a preferences store factory
 * and a key conversion for work entries.
 */
package app.core

import androidx.emoji2.text.q_2
import coroutinescope.WorkScope
import corruption.ReplaceCorruptionHandler
import corruptionnoop.NoOpCorruptionHandlerImpl
import datastore.CorruptionHandlerBase
import datastore.MigrationInitializer
import datastore.SingleProcessStore
import elements.Element
import fileproducer.FileSource
import prefserial.PreferencesSerializerImpl
import prefstore.FileProducerWrapper
import prefstore.PreferencesStore
import reactive.EventObserver
import reactive.TaskScheduler
import reactiveops.ScheduledSource
import rxerrors.FatalErrors
import java.util.Objects

abstract class Observable {
    abstract fun subscribeActual(observer: EventObserver)

    /**
     * A NullPointerException from subscribeActual is rethrown as is. Any other throwable first
     * goes to FatalErrors.throwIfFatal; if that returns, it is wrapped as the cause of a new
     * NullPointerException.
     */
    open fun subscribe(observer: EventObserver) {
        Objects.requireNonNull(observer, "observer is null")
        try {
            subscribeActual(observer)
        } catch (th: NullPointerException) {
            throw th
        } catch (th: Throwable) {
            FatalErrors.throwIfFatal(th)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(th)
            throw npe
        }
    }

    open fun subscribeOn(scheduler: TaskScheduler): ScheduledSource {
        Objects.requireNonNull(scheduler, "scheduler is null")
        return ScheduledSource(this, scheduler, 1)
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE: q_2 = q_2(1)

        @JvmField
        val EMPTY_ITEMS: Array<Element> = arrayOf()

        @JvmField
        val EMPTY_INTS: IntArray = IntArray(0)

        @JvmField
        val EMPTY_LONGS: LongArray = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

        /**
         * Searches the first size elements of a sorted array. It returns the index of a match, or
         * the complement of the insertion point: for [1, 3, 5] and n = 4 it ends with low = 2 and
         * returns -3.
         */
        @JvmStatic
        fun binarySearchInt(size: Int, n: Int, a: IntArray?): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                // The unsigned shift keeps the midpoint non-negative even if low + high overflows
                // Int.
                val mid = (low + high) ushr 1
                val midVal = a!![mid]
                if (midVal < n) {
                    low = mid + 1
                } else if (midVal <= n) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return low.inv()
        }

        /**
         * Same search over longs, with the array passed first instead of last.
         */
        @JvmStatic
        fun binarySearchLong(a: LongArray?, size: Int, n: Long): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = a!![mid]
                if (midVal < n) {
                    low = mid + 1
                } else if (midVal <= n) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return low.inv()
        }

        /**
         * A null corruption handler is replaced by a no-op handler, and every migration goes into
         * one initializer that runs before the store is used.
         */
        @JvmStatic
        fun createDataStore(
            corruptionHandler: ReplaceCorruptionHandler?,
            migrations: List<*>,
            scope: WorkScope,
            produceFile: FileSource
        ): PreferencesStore {
            val serializer = PreferencesSerializerImpl.INSTANCE
            val fileProducer = FileProducerWrapper(0, produceFile)
            val handler: CorruptionHandlerBase = corruptionHandler ?: NoOpCorruptionHandlerImpl()
            val initializers = listOf(MigrationInitializer(migrations, null))
            val store = SingleProcessStore(fileProducer, initializers, handler, scope)
            return PreferencesStore(store)
        }

        /**
         * Builds the key from the entry's id and generation.
         */
        @JvmStatic
        fun WorkSpecEntry.toKey(): GenerationalWorkId {
            return GenerationalWorkId(this.id, this.generation)
        }
    }
}
