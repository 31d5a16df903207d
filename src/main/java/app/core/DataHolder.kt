/*
 * Keeps two untyped slots, primary and secondary, whose meaning depends on which constructor built
 * the instance. Each method casts the slots back to the types its matching constructor stored, so
 * calling a method on an instance built by another constructor fails with a ClassCastException or
 * NullPointerException. Roles include a linked queue of pending items, a map of run tokens guarded
 * by a lock object, a cache of Reed-Solomon generator polynomials, color and position arrays, a
 * preference table accessor and a keyed lock pool. Other roles are a set of DRM sessions and a
 * cross-process file lock made by createLock. Some methods synchronize on the instance and others
 * on the object in primary, so a given role must always go through the same methods.
 */
package app.core

import analytics.EventReceiver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.work.impl.WorkDatabase
import androidx.cardview.widget.CardViewInsets
import androidx.collection.ArrayMap
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.work.impl.model.Preference
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.MultiClassKey
import com.bumptech.glide.util.Preconditions
import com.google.android.exoplayer2.util.Assertions
import com.google.android.material.internal.ViewUtils
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.mbridge.msdk.out.RewardInfo
import crashreport.ReportController
import crashreport.ReportTask
import drm.DrmSessionImpl
import encoding.DataEncoder
import eventqueue.PendingItem
import extractor.OutputSink
import extractor.TrackWriter
import lottie.cache.TypedHolder
import mediaformat.TrackFormat
import mediaformat.TrackFormatBuilder
import persistence.SheetBehavior
import persistence.SheetInsetsCallback
import pool.PooledEntry
import provisioning.ProvisionSource
import reedsolomon.GaloisField
import reedsolomon.GaloisPoly
import tsreader.TrackIdSource
import viewcompat.InsetsListener
import viewcompat.WindowInsetsWrapper
import worktokens.RunToken
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

class DataHolder : DataEncoder, RewardItem, InsetsListener, SuccessContinuation<Any?, Any?> {

    /**
     * The first slot; its type is fixed by the constructor that ran.
     */
    @JvmField
    var primary: Any? = null

    /**
     * The second slot, paired with primary in the same way.
     */
    @JvmField
    var secondary: Any? = null

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * Stores the arguments in swapped order: first goes to secondary and second to primary. The
     * mode argument is not read.
     */
    constructor(first: Any?, second: Any?, mode: Int) {
        secondary = first
        primary = second
    }

    /**
     * primary is the database used by getLongValue and insertRecord, and secondary is the
     * insertion adapter that insertRecord calls.
     */
    constructor(workDatabase: WorkDatabase) {
        primary = workDatabase
        secondary = PreferenceInsertion(this, workDatabase, 1)
    }

    /**
     * Seeds the generator cache with the constant polynomial 1 at index 0, so generators[d] is the
     * generator of degree d; encodeErrorCorrection extends the list on demand.
     */
    constructor(field: GaloisField) {
        primary = field
        val generators = ArrayList<GaloisPoly>()
        secondary = generators
        generators.add(GaloisPoly(field, intArrayOf(1)))
    }

    // The mode selects which pair of containers is created; modes 11 and 20 leave both empty.
    constructor(mode: Int) {
        when (mode) {
            6 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            7 -> {
                primary = HashMap<String?, Any?>()
                // primary is the string-keyed lock map and secondary the recycler that
                // releaseKeyLock returns freed entries to.
                secondary = TypedHolder(17)
            }
            9 -> {
                primary = AtomicReference<Any?>()
                // secondary is the ArrayMap written by cacheMultiTypeList under its own monitor.
                secondary = ArrayMap<Any?, Any?>()
            }
            11, 20 -> {
            }
            else -> {
                primary = Any()
                // Any mode other than 6, 7, 9, 11 and 20 lands here: primary is a plain monitor
                // object and secondary the token map, both used by containsId, removeById,
                // getOrCreateById and removeAllForWorkSpec.
                secondary = LinkedHashMap<GenerationalWorkId, RunToken>()
            }
        }
    }

    /**
     * One writer slot per caption format, left null until addCaptionTracks fills it at the same
     * index.
     */
    constructor(captionFormats: List<*>) {
        primary = captionFormats
        secondary = arrayOfNulls<TrackWriter>(captionFormats.size)
    }

    /**
     * Both lists must have at least colors.size elements of type Int and Float respectively;
     * otherwise the copy throws an index or cast exception.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two colors are spread evenly, at positions 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        primary = intArrayOf(startColor, endColor)
        secondary = floatArrayOf(0f, 1f)
    }

    /**
     * The center color sits halfway, at position 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        primary = intArrayOf(startColor, centerColor, endColor)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    /**
     * primary stays null; only getPreventCornerOverlap and setCardInsets read secondary.
     */
    constructor(cardView: CardView) {
        secondary = cardView
    }

    /**
     * The source is not kept and secondary stays null; primary collects sessions that
     * onProvisionError later fails together.
     */
    constructor(source: ProvisionSource) {
        primary = HashSet<DrmSessionImpl>()
    }

    /**
     * Drops both references, so any later method call on this instance fails on its cast or
     * non-null assertion.
     */
    fun clearReferences() {
        primary = null
        secondary = null
    }

    /**
     * Locks the same monitor as the other token-map methods, so a lookup never interleaves with an
     * insert or removal.
     */
    fun containsId(id: GenerationalWorkId): Boolean {
        synchronized(primary!!) {
            return (secondary as Map<GenerationalWorkId, RunToken>).containsKey(id)
        }
    }

    /**
     * For each caption format, allocates a new track id, opens a track of type 3 on the output,
     * checks the mime type, and writes a copy of the format that keeps only id, mime type,
     * selection flags, language, accessibility channel and initialization data. The opened track
     * is stored in secondary at the same index.
     */
    fun addCaptionTracks(output: OutputSink, idGenerator: TrackIdSource) {
        var i = 0
        while (i < (secondary as Array<TrackWriter?>).size) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (primary as List<TrackFormat>)[i]
            val mimeType = format.mimeType
            // Any mime type other than the two CEA caption types throws IllegalArgumentException
            // and leaves later slots unfilled.
            Assertions.checkArgument(
                "application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption mime type provided: $mimeType"
            )
            var id = format.id
            // A format without its own id takes the id source's current formatId.
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId
            }
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.mimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            trackOutput.setFormat(TrackFormat(builder))
            (secondary as Array<TrackWriter?>)[i] = trackOutput
            i++
        }
    }

    // Reed-Solomon: writes ecBytes error correction values after the data part of the array.
    fun encodeErrorCorrection(ecBytes: Int, toEncode: IntArray) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        // Data occupies the front of toEncode and the last ecBytes entries receive the parity
        // values, e.g. a 10-element array with ecBytes 4 has 6 data bytes.
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = secondary as MutableList<GaloisPoly>
        // Builds missing generators up to degree ecBytes. Each new one is the previous generator
        // times (x + expTable[degree - 1 + generatorBase]), so generators[d] has d + 1
        // coefficients stored highest degree first.
        if (ecBytes >= generators.size) {
            var lastGenerator = generators[generators.size - 1]
            var degree = generators.size
            while (degree <= ecBytes) {
                val field = primary as GaloisField
                var factor = IntArray(2)
                factor[0] = 1
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val length = 2 - firstNonZero
                        val trimmed = IntArray(length)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, length)
                        factor = trimmed
                    }
                }
                val lastField = lastGenerator.field
                if (lastField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val lastCoefficients = lastGenerator.coefficients
                // Multiplies polynomials by accumulating coefficient products with XOR at index i
                // + j; a zero leading coefficient on either side yields the field's zero
                // polynomial instead.
                lastGenerator = if (lastCoefficients[0] != 0 && factor[0] != 0) {
                    val length = lastCoefficients.size
                    val factorLength = factor.size
                    val product = IntArray(length + factorLength - 1)
                    for (i in 0 until length) {
                        val coefficient = lastCoefficients[i]
                        for (j in 0 until factorLength) {
                            product[i + j] = lastField.multiply(coefficient, factor[j]) xor product[i + j]
                        }
                    }
                    GaloisPoly(lastField, product)
                } else {
                    lastField.zero
                }
                generators.add(lastGenerator)
                degree++
            }
        }
        // A generator of degree ecBytes divides the message, which leaves a remainder of at most
        // ecBytes coefficients.
        val generator = generators[ecBytes]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        val field = primary as GaloisField
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Strips leading zero coefficients so index 0 is the highest nonzero term; an all-zero
        // message collapses to the single coefficient 0.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val length = dataBytes - firstNonZero
                val trimmed = IntArray(length)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, length)
                infoCoefficients = trimmed
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = infoCoefficients.size
        // Appending ecBytes zero coefficients multiplies the message by x^ecBytes; multiplying
        // each value by 1 leaves it unchanged.
        val shifted = IntArray(ecBytes + infoLength)
        for (i in 0 until infoLength) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = GaloisPoly(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val divisorCoefficients = generator.coefficients
        if (divisorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val divisorDegree = divisorCoefficients.size - 1
        // The index works out to 0, so this is the divisor's leading coefficient.
        val leadingTerm = divisorCoefficients[divisorCoefficients.size - 1 - divisorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // Field inverse through the log tables: with size 256 and log[a] = 3 this reads exp[252],
        // and 3 + 252 = 255 is the group order, so the product is 1.
        val inverseLog = field.size - field.logTable[leadingTerm] - 1
        val inverseLeading = field.expTable[inverseLog]
        val zero = field.zero
        var quotient = zero
        var remainderCoefficients: IntArray
        // Polynomial long division. It stops once the remainder's degree is below the divisor's,
        // or the remainder's leading coefficient is 0, which the loop treats as the zero
        // remainder.
        while (true) {
            remainderCoefficients = remainder.coefficients
            if (remainderCoefficients.size - 1 < divisorCoefficients.size - 1) {
                break
            }
            if (remainderCoefficients[0] == 0) {
                break
            }
            val degreeDifference = remainderCoefficients.size - 1 - (divisorCoefficients.size - 1)
            val remainderDegree = remainderCoefficients.size - 1
            // The scale makes the scaled divisor's leading term equal the remainder's, so
            // subtracting it removes that term.
            val scale = field.multiply(
                remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverseLeading
            )
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val divisorField = generator.field
            val term: GaloisPoly
            if (scale == 0) {
                term = divisorField.zero
            } else {
                val length = divisorCoefficients.size
                // The divisor times scale, padded with degreeDifference trailing zeros, which
                // multiplies it by x^degreeDifference.
                val product = IntArray(degreeDifference + length)
                for (k in 0 until length) {
                    product[k] = divisorField.multiply(divisorCoefficients[k], scale)
                }
                term = GaloisPoly(divisorField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GaloisPoly
            if (scale == 0) {
                monomial = zero
            } else {
                val coefficients = IntArray(degreeDifference + 1)
                coefficients[0] = scale
                monomial = GaloisPoly(field, coefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Pads the parity with leading zeros when the remainder is short. For example, ecBytes 4
        // with a 3-coefficient remainder writes one 0 at dataBytes and the three coefficients
        // after it.
        val numZeroCoefficients = ecBytes - remainderCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(
            remainderCoefficients,
            0,
            toEncode,
            dataBytes + numZeroCoefficients,
            remainderCoefficients.size
        )
    }

    /**
     * Applies window insets to a bottom sheet. primary is the callback that owns the sheet
     * behavior, and secondary is the view's padding as first recorded, so each pass adds the
     * insets to that base rather than to padding already adjusted.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val callback = primary as SheetInsetsCallback
        val initialPadding = secondary as ViewUtils.RelativePadding
        val start = initialPadding.start
        // Two inset types are read: 7 for the bar insets that drive padding and margins, and 32
        // for the gesture bottom inset.
        val systemBarInsets = insets.getInsets(7)
        val gestureInsets = insets.getInsets(32)
        (callback.behavior as SheetBehavior<*>).insetTop = systemBarInsets.top
        val isRtl = ViewUtils.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val behavior = callback.behavior as SheetBehavior<*>
        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = insets.systemWindowInsetBottom()
            paddingBottom = behavior.insetBottom + initialPadding.bottom
        }
        val end = initialPadding.end
        val left = systemBarInsets.left
        if (behavior.paddingLeftSystemWindowInsets) {
            // Left padding uses the recorded start padding in LTR and the end padding in RTL, e.g.
            // LTR start 16 with a left inset of 24 gives 40.
            paddingLeft = (if (isRtl) end else start) + left
        }
        val right = systemBarInsets.right
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = (if (!isRtl) end else start) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var marginsChanged = false
        // Each margin is written only when it differs, and layoutParams is reassigned only if
        // something changed, which avoids a layout request when nothing moved.
        if (behavior.marginLeftSystemWindowInsets && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            marginsChanged = true
        }
        if (behavior.marginRightSystemWindowInsets && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            marginsChanged = true
        }
        if (behavior.marginTopSystemWindowInsets && layoutParams.topMargin != systemBarInsets.top) {
            layoutParams.topMargin = systemBarInsets.top
            marginsChanged = true
        }
        if (marginsChanged) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        val handleGestureInsets = callback.handleGestureInsets
        if (handleGestureInsets) {
            behavior.gestureInsetBottom = gestureInsets.bottom
        }
        // Peek height depends on the bottom inset and the gesture inset, so it is recomputed only
        // when one of them was applied. The insets are returned unconsumed.
        if (behavior.paddingBottomSystemWindowInsets || handleGestureInsets) {
            behavior.updatePeekHeight()
        }
        return insets
    }

    /**
     * Appends to a singly linked queue whose head is primary and tail is secondary. notifyAll
     * wakes a thread blocked in take.
     */
    @Synchronized
    fun enqueue(node: PendingItem?) {
        val tail = secondary as PendingItem?
        if (tail != null) {
            tail.next = node
            secondary = node
        } else {
            // A null tail together with a non-null head means the queue links are inconsistent, so
            // this is reported instead of overwriting the head.
            if (primary as PendingItem? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            secondary = node
            primary = node
        }
        (this as java.lang.Object).notifyAll()
    }

    /**
     * A reward amount that is not an integer string is logged and reported as 0 instead of
     * throwing.
     */
    override fun getAmount(): Int {
        val result: Int =
            try {
                Integer.parseInt((primary as RewardInfo).rewardAmount)
            } catch (th: Exception) {
                Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", th)
                0
            }
        return result
    }

    override fun getType(): String {
        return (primary as RewardInfo).rewardName
    }

    /**
     * Returns null both when no row matches the key and when the stored long_value is NULL. The
     * cursor and query are released in the finally block even if reading throws.
     */
    fun getLongValue(key: String?): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        (primary as RoomDatabase).assertNotSuspendingTransaction()
        val cursor = DBUtil.query(primary as RoomDatabase, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun getPreventCornerOverlap(): Boolean {
        return (secondary as CardView).preventCornerOverlap
    }

    /**
     * setTransactionSuccessful is only reached if the insert returns normally; endTransaction
     * always runs, so a failed insert is not committed.
     */
    fun insertRecord(preference: Preference?) {
        (primary as RoomDatabase).assertNotSuspendingTransaction()
        (primary as RoomDatabase).beginTransaction()
        try {
            (secondary as EntityInsertionAdapter<Preference?>).insert(preference)
            (primary as RoomDatabase).setTransactionSuccessful()
        } finally {
            (primary as RoomDatabase).endTransaction()
        }
    }

    /**
     * Routes an analytics event by its params: if "_o" is "clx" it goes to the receiver in
     * primary, otherwise to the one in secondary. A missing params bundle becomes empty and so
     * goes to secondary. Messages without a name are only logged.
     */
    fun handleAnalyticsMessage(id: Int, extras: Bundle) {
        val text = String.format(
            Locale.US,
            "Analytics listener received message. ID: %d, Extras: %s",
            id,
            extras
        )
        // The message text is built on every call but only logged when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", text, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val receiver = if ("clx" == params.getString("_o")) {
                primary as EventReceiver?
            } else {
                secondary as EventReceiver?
            }
            receiver?.onEvent(params, name)
        }
    }

    /**
     * Copies the pending sessions before clearing the set, so callbacks that add sessions do not
     * disturb the iteration. Each session receives code 1 when the error came from a response,
     * otherwise 3.
     */
    fun onProvisionError(error: Exception?, fromResponse: Boolean) {
        secondary = null
        val sessions = ImmutableList.copyOf(primary as Set<DrmSessionImpl>)
        (primary as MutableSet<DrmSessionImpl>).clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next()
            session.onError(if (fromResponse) 1 else 3, error)
        }
    }

    /**
     * Removes the head; when that empties the queue the tail is cleared too, keeping both ends
     * null together. Returns null if the queue is already empty.
     */
    @Synchronized
    fun poll(): PendingItem? {
        val head = primary as PendingItem?
        if (head != null) {
            primary = head.next
            if (primary == null) {
                secondary = null
            }
        }
        return head
    }

    /**
     * Waits at most once, for up to 1000 ms, releasing the monitor so enqueue can run. It can
     * still return null after a timeout or spurious wakeup.
     */
    @Synchronized
    @Throws(InterruptedException::class)
    fun take(): PendingItem? {
        if (primary as PendingItem? == null) {
            (this as java.lang.Object).wait(1000)
        }
        return poll()
    }

    /**
     * The key is built from the three classes; modelClass and resourceClass must be non-null, and
     * a repeat key replaces the earlier list.
     */
    fun cacheMultiTypeList(
        modelClass: Class<*>?,
        resourceClass: Class<*>?,
        transcodeClass: Class<*>?,
        resourceClasses: List<*>?
    ) {
        synchronized(secondary as ArrayMap<Any?, Any?>) {
            (secondary as ArrayMap<Any?, Any?>).put(
                MultiClassKey(modelClass!!, resourceClass!!, transcodeClass),
                resourceClasses
            )
        }
    }

    /**
     * Decrements the entry's holder count under the instance monitor and removes and recycles the
     * entry when the count reaches 0. The entry's lock is unlocked after leaving the monitor. A
     * key with no entry fails the not-null check.
     */
    fun releaseKeyLock(key: String?) {
        val writeLock = synchronized(this) {
            val locks = primary as MutableMap<String?, Any?>
            val current = locks[key]
            Preconditions.checkNotNull(current)
            val lock = current as PooledEntry
            val held = lock.interestedThreads
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $key, interestedThreads: ${lock.interestedThreads}"
                )
            }
            lock.interestedThreads = held - 1
            if (lock.interestedThreads == 0) {
                val removed = (primary as MutableMap<String?, Any?>).remove(key) as PooledEntry
                if (removed != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $key"
                    )
                }
                (secondary as TypedHolder).recycleBuffer(removed)
            }
            lock
        }
        writeLock.lock.unlock()
    }

    /**
     * Releases the file lock before closing its channel; an IOException from either is logged and
     * ignored.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * The resource must hold a BitmapDrawable; its bitmap is rewrapped with the pool from primary
     * and handed to the encoder in secondary.
     */
    override fun encode(data: Any?, file: File, options: Options): Boolean {
        val resource = data as Resource<*>
        return (secondary as DataEncoder).encode(
            BitmapResource((resource.get() as BitmapDrawable).bitmap, primary as BitmapPool),
            file,
            options
        )
    }

    /**
     * Matches are collected first and removed in a second pass, so the map is not modified while
     * being iterated. The result follows the map's iteration order.
     */
    fun removeAllForWorkSpec(workSpecId: String): List<RunToken> {
        synchronized(primary!!) {
            val tokens = secondary as MutableMap<GenerationalWorkId, RunToken>
            val matching = LinkedHashMap<GenerationalWorkId, RunToken>()
            for ((key, value) in tokens) {
                if (key.workSpecId == workSpecId) {
                    matching[key] = value
                }
            }
            for (id in matching.keys) {
                (secondary as MutableMap<GenerationalWorkId, RunToken>).remove(id)
            }
            return matching.values.toList()
        }
    }

    /**
     * Returns null when no token is stored for the id.
     */
    fun removeById(id: GenerationalWorkId): RunToken? {
        synchronized(primary!!) {
            return (secondary as MutableMap<GenerationalWorkId, RunToken>).remove(id)
        }
    }

    /**
     * The incoming result is passed on as a nullable Boolean inside a ReportTask that also carries
     * this instance, and the returned task is the submitted one.
     */
    override fun then(result: Any?): Task<Any?> {
        val flag = result as Boolean?
        return (secondary as ReportController).backgroundWorker
            .submitTask(ReportTask(0, this, flag)) as Task<Any?>
    }

    fun setCardInsets(left: Int, top: Int, right: Int, bottom: Int) {
        CardViewInsets.set(secondary as CardView, left, top, right, bottom)
    }

    /**
     * The lookup and insert share one monitor, so concurrent callers with the same id get the same
     * token.
     */
    fun getOrCreateById(id: GenerationalWorkId): RunToken {
        synchronized(primary!!) {
            val tokens = secondary as MutableMap<GenerationalWorkId, RunToken>
            var token = tokens[id]
            if (token == null) {
                token = RunToken(id)
                tokens[id] = token
            }
            return token
        }
    }

    override fun encodeStrategy(options: Options): Int {
        return (secondary as DataEncoder).encodeStrategy(options)
    }

    companion object {
        /**
         * Opens a lock file in the app's files directory and blocks in lock() until this process
         * holds it exclusively. On any caught failure it logs, releases and closes whatever was
         * obtained, and returns null; OverlappingFileLockException covers a lock this process
         * already holds.
         */
        @JvmStatic
        fun createLock(context: Context): DataHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            val error: Throwable = try {
                val file = File(context.filesDir, "generatefid.lock")
                val opened = RandomAccessFile(file, "rw").channel
                channel = opened
                val acquired = opened.lock()
                lock = acquired
                return DataHolder(opened, acquired)
            } catch (e: IOException) {
                e
            } catch (e: Error) {
                e
            } catch (e: OverlappingFileLockException) {
                e
            }
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }
}
