/*
 * Implements many small RxJava callbacks in one Consumer whose behavior is chosen by the kind
 * fixed at construction. accept casts each incoming value to the type its kind expects. It then
 * forwards the value to acceptUnit, whose every branch is empty, or to acceptError, which drops,
 * prints or reports the error according to the same kind. The companion holds one prebuilt
 * instance per kind from 0 to 21. No field changes after construction, so an instance behaves the
 * same on every call.
 */
package app.capture.ui

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException

/**
 * No companion instance exists for kinds 22 to 24, which accept still handles.
 */
class ConsumerAdapter(val kind: Int) : Consumer<Any> {
	override fun accept(t: Any) {
		// The cast in each branch is the only type check: a value of the wrong type for its kind,
		// such as a Throwable given to kind 0, fails with ClassCastException before any handler
		// runs.
		when (kind) {
			0 -> {
				// Only kinds 0, 2, 4 and 6 send values to acceptUnit.
				acceptUnit(t as Unit)
			}
			1 -> {
				val error = t as Throwable
				acceptError(error)
			}
			2 -> {
				acceptUnit(t as Unit)
			}
			3 -> {
				val error = t as Throwable
				acceptError(error)
			}
			4 -> {
				acceptUnit(t as Unit)
			}
			5 -> {
				val error = t as Throwable
				acceptError(error)
			}
			6 -> {
				acceptUnit(t as Unit)
			}
			7 -> {
				val error = t as Throwable
				acceptError(error)
			}
			8 -> {
				val error = t as Throwable
				acceptError(error)
			}
			9 -> {
				val error = t as Throwable
				acceptError(error)
			}
			10 -> {
				val error = t as Throwable
				acceptError(error)
			}
			11 -> {
				val error = t as Throwable
				acceptError(error)
			}
			12 -> {
				val error = t as Throwable
				acceptError(error)
			}
			13 -> {
				val error = t as Throwable
				acceptError(error)
			}
			14 -> {
				val error = t as Throwable
				acceptError(error)
			}
			15 -> {
				val error = t as Throwable
				acceptError(error)
			}
			16 -> {
				val error = t as Throwable
				acceptError(error)
			}
			17 -> {
				val error = t as Throwable
				acceptError(error)
			}
			18 -> {
				val error = t as Throwable
				acceptError(error)
			}
			19 -> {
				val error = t as Throwable
				acceptError(error)
			}
			20 -> {
				val error = t as Throwable
				acceptError(error)
			}
			21 -> {
				val error = t as Throwable
				acceptError(error)
			}
			// Kind 22 skips the cast, so it accepts any value and ignores it.
			22 -> {
			}
			23 -> {
				val error = t as Throwable
				acceptError(error)
			}
			24 -> {
				com.mbridge.msdk.dycreator.baseview.NullCheck.checkNotNull(t)
				throw NullPointerException()
			}
			else -> {
				val error = t as Throwable
				acceptError(error)
			}
		}
	}

	/**
	 * Kind 6 falls to the empty else branch, so every kind that accept routes here ends in a
	 * no-op.
	 */
	fun acceptUnit(unit: Unit) {
		when (kind) {
			0 -> {
			}
			2 -> {
			}
			4 -> {
			}
			else -> {
			}
		}
	}

	/**
	 * Kind 14 prints the stack trace, and kind 23 passes the error straight to RxJavaPlugins.onError.
	 * Other listed kinds drop it silently. Unlisted kinds get it wrapped in OnErrorNotImplementedException
	 * first. Through accept, only kinds outside 0–24 reach that wrapping branch.
	 */
	fun acceptError(error: Throwable) {
		when (kind) {
			1 -> {
			}
			3 -> {
			}
			5 -> {
			}
			7 -> {
			}
			8 -> {
			}
			9 -> {
			}
			10 -> {
			}
			11 -> {
			}
			12 -> {
			}
			13 -> {
			}
			14 -> {
				error.printStackTrace()
			}
			15 -> {
			}
			16 -> {
			}
			17 -> {
			}
			18 -> {
			}
			19 -> {
			}
			20 -> {
			}
			21 -> {
			}
			23 -> {
				RxJavaPlugins.onError(error)
			}
			else -> {
				// The global RxJava error hook receives an OnErrorNotImplementedException whose
				// cause is the original error.
				RxJavaPlugins.onError(OnErrorNotImplementedException(error))
			}
		}
	}

	/**
	 * Other kinds keep the default class-name-and-hash text from Any.
	 */
	override fun toString(): String {
		return when (kind) {
			22 -> {
				"EmptyConsumer"
			}
			else -> {
				super.toString()
			}
		}
	}

	companion object {
		@JvmField val KIND_0 = ConsumerAdapter(0)
		@JvmField val KIND_1 = ConsumerAdapter(1)
		@JvmField val KIND_2 = ConsumerAdapter(2)
		@JvmField val KIND_3 = ConsumerAdapter(3)
		@JvmField val KIND_4 = ConsumerAdapter(4)
		@JvmField val KIND_5 = ConsumerAdapter(5)
		@JvmField val KIND_6 = ConsumerAdapter(6)
		@JvmField val KIND_7 = ConsumerAdapter(7)
		@JvmField val KIND_8 = ConsumerAdapter(8)
		@JvmField val KIND_9 = ConsumerAdapter(9)
		@JvmField val KIND_10 = ConsumerAdapter(10)
		@JvmField val KIND_11 = ConsumerAdapter(11)
		@JvmField val KIND_12 = ConsumerAdapter(12)
		@JvmField val KIND_13 = ConsumerAdapter(13)
		@JvmField val KIND_14 = ConsumerAdapter(14)
		@JvmField val KIND_15 = ConsumerAdapter(15)
		@JvmField val KIND_16 = ConsumerAdapter(16)
		@JvmField val KIND_17 = ConsumerAdapter(17)
		@JvmField val KIND_18 = ConsumerAdapter(18)
		@JvmField val KIND_19 = ConsumerAdapter(19)
		@JvmField val KIND_20 = ConsumerAdapter(20)
		@JvmField val KIND_21 = ConsumerAdapter(21)
	}
}
