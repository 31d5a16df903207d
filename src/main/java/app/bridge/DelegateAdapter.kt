/*
 * Serves many unrelated callback interfaces through one class whose behavior depends on what the
 * target field holds: a float matrix, a crash controller, an ad controller, a swipe behavior, a
 * barcode encoder, a JSON encoder config, an XML parser factory, a file descriptor or another
 * stream opener. Each secondary constructor pairs a target with a mode number, either directly or
 * through createTarget, and each method casts target to the one type it needs. The mode field is
 * read only in onUserEarnedReward. Inside this class, target is reassigned only by addHeader.
 */
package app.bridge

import analytics.EventReceiver
import android.net.Uri
import android.os.Handler
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.main.ApplicationComponentImpl
import barcode.BarcodeEncoder
import barcode.CodeFormat
import blocks.BlockAction
import bottombar.TransientBar
import breadcrumbs.BreadcrumbRegistry
import cameraengine.EngineHolder
import cameraevents.DispatchRunnable
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import crash.BreadcrumbLogger
import crash.CrashController
import crash.LogWriteTask
import crash.TaskAwait
import crash.UncaughtExceptionTask
import dagger.hilt.android.internal.managers.ComponentSupplier
import grid.BitGrid
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.io.Writer
import java.nio.channels.FileChannel
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import jsonencoding.EncoderConfig
import jsonencoding.JsonObjectWriter
import linear.Ean13Encoder
import loading.ResponseParser
import loading.SourceInputStream
import manifest.Manifest
import manifest.ManifestElementParser
import org.chromium.net.FileChannelProvider
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import overlay.OverlayHost
import parsing.ParseError
import pool.PoolDelegate
import app.media.MediaStoreSource
import app.scar.RewardedScarListener
import rewardads.RewardedAdController
import rewardinterstitial.RewardedInterstitialController
import scheduling.TaskScheduler
import streams.StreamOpener
import streams.StreamType
import viewactions.ViewAction
import wrapping.WrappingInputStream

/**
 * Each method casts target to its own expected type, so it may be called only on an adapter built
 * with that kind of target. A mismatch throws ClassCastException.
 */
class DelegateAdapter(
    @JvmField var target: Any?,
    @JvmField var mode: Int
) : ResponseParser, ViewAction, EventReceiver, BreadcrumbRegistry, BarcodeEncoder, OverlayHost, StreamOpener,
    OnSuccessListener<Void?>, OnUserEarnedRewardListener, FileChannelProvider, ComponentSupplier {

    constructor(delegate: PoolDelegate) : this(delegate, 20)

    constructor(timeUnit: TimeUnit) : this(PoolDelegate(TaskScheduler.shared, timeUnit))

    constructor(block: BlockAction) : this(block, 19)

    /**
     * Starts from createTarget(18), a zeroed nine-element array, and copies fs over its front. fs
     * may hold at most nine values, and a shorter fs leaves the remaining entries at zero.
     */
    constructor(fs: FloatArray) : this(18, 0) {
        val matrix = target as FloatArray
        for (i in fs.indices) {
            matrix[i] = fs[i]
        }
    }

    constructor(group: ViewGroup) : this(group.overlay, 4)

    constructor(ignored: Int) : this(CapacityHolder(5), 0)

    constructor(mode: Int, ignored: Int) : this(createTarget(mode), mode)

    /**
     * Returns a fresh copy of the nine matrix values, so callers can modify the result without
     * changing this adapter's matrix.
     */
    fun calculateInverse(): FloatArray {
        val src = target as FloatArray
        val result = FloatArray(9)
        System.arraycopy(src, 0, result, 0, 9)
        return result
    }

    // Inverse of a matrix that only scales and translates
    fun invertMatrix(): DelegateAdapter {
        // Reads the values as [sx, 0, tx, 0, sy, ty, 0, 0, 1], whose inverse is [1/sx, 0, -tx/sx,
        // 0, 1/sy, -ty/sy, 0, 0, 1]. For example, sx = 2 and tx = 10 give m[0] = 0.5 and m[2] =
        // -5. A zero scale gives infinity.
        val src = calculateInverse()
        val m = DelegateAdapter(src).calculateInverse()
        val scaleX = m[0]
        val scaleY = m[4]
        m[0] = 1.0f / scaleX
        m[1] = 0.0f
        m[2] = src[2] / scaleX * -1.0f
        m[3] = 0.0f
        m[4] = 1.0f / scaleY
        m[5] = src[5] / scaleY * -1.0f
        m[6] = 0.0f
        m[7] = 0.0f
        m[8] = 1.0f
        return DelegateAdapter(m)
    }

    /**
     * Hides the view only while it still has a parent, but always reports the end to the
     * TransientBar with argument 0.
     */
    fun dismissView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }

        (target as TransientBar).onMonitorEnded(0)
    }

    fun handleUncaughtException(key: MediaStoreSource, thread: Thread, t: Throwable) {
        val controller = target as CrashController
        // Locking on the controller makes crashes from several threads take turns, so each report
        // is submitted and awaited before the next one starts.
        synchronized(controller) {
            val message = "Handling uncaught exception \"$t\" from thread ${thread.name}"
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val timestamp = System.currentTimeMillis()
            val task: Task<*> =
                controller.worker.submitTask(UncaughtExceptionTask(controller, timestamp, t, thread, key))
            // A timeout or any other failure while waiting is only logged and never rethrown, so
            // the calling thread carries on after this returns.
            try {
                TaskAwait.await(task)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    override fun onSuccess(v: Void?) {
        val dispatcher = (target as EngineHolder).callbacks
        dispatcher.logger.log(1, "dispatchOnCameraClosed")
        val view = dispatcher.view
        // Posting to the main looper of the view's context makes the dispatch with code 2 run on
        // the UI thread, whichever thread completed the task.
        Handler(view.context.mainLooper).post(DispatchRunnable(dispatcher, 2))
    }

    override fun onUserEarnedReward(item: RewardItem) {
        when (mode) {
            // Mode 16 is the rewarded ad, 17 the SCAR rewarded listener; every other mode is treated
            // as the rewarded interstitial.
            16 -> (target as RewardedAdController).listener.onUserEarnedReward()
            17 -> (target as RewardedScarListener).handler.onUserEarnedReward()
            else -> (target as RewardedInterstitialController).listener.onUserEarnedReward()
        }
    }

    // Mode 15: BaseApplication's component supplier; Hilt's ApplicationComponentManager calls it once
    override fun get(): Any = ApplicationComponentImpl()

    override fun dismissBySwipe(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (!behavior.canSwipeDismissView(view)) {
            return false
        }
        val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
        // The swipe direction has no getter in the library
        val dragDirection = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection")
            .also { it.isAccessible = true }.getInt(behavior)
        // The view leaves toward the left when the swipe points left on screen: start-to-end in a
        // right-to-left layout, or end-to-start in a left-to-right one. Any other direction moves
        // it right. For example, width 300, end-to-start and LTR give an offset of -300.
        val swipeToStart = dragDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl
        val swipeToEnd = dragDirection == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl
        val dismissOnSwipe = swipeToStart || swipeToEnd
        val width = view.width
        ViewCompat.offsetLeftAndRight(view, if (dismissOnSwipe) -width else width)
        // The view is made invisible before the listener is told. True is returned even when no
        // listener is set.
        view.alpha = 0.0f
        behavior.listener?.onDismiss(view)
        return true
    }

    // UPC-A is written as EAN-13 with a leading zero
    override fun encode(contents: String?, adType: CodeFormat?, size: Int, svgWidth: Int, callback: Map<*, *>?): BitGrid {
        // Any other format, null included, throws IllegalArgumentException. For example, contents
        // 123456789012 become 0123456789012, the thirteen digits the EAN-13 encoder takes.
        if (adType != CodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $adType")
        }
        val ean13Encoder = target as Ean13Encoder
        return ean13Encoder.encodeBarcode("0$contents", CodeFormat.EAN_13, size, svgWidth, callback)
    }

    override fun onEvent(bundle: Bundle, name: String) {
        // Until addHeader stores a logger, events are dropped without a message.
        val logger = target as BreadcrumbLogger?
        if (logger != null) {
            try {
                val message = "\$A\$:" + toEventJson(bundle, name)
                val core = logger.core
                // Time since core.startTime in milliseconds. For example, a start of 1000 and a
                // current time of 4500 give 3500.
                val elapsed = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                // The write runs on the controller's worker, so this returns without waiting. A
                // serialization failure drops only this one event, with a warning.
                controller.worker.submit(LogWriteTask(controller, elapsed, message))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun addHeader(value: BreadcrumbLogger?) {
        this.target = value
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    fun toJsonString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            writeJson(stringWriter, value)
        } catch (e: IOException) {
            // ignored; whatever was written so far is returned
        }
        return stringWriter.toString()
    }

    @Throws(IOException::class)
    fun writeJson(writer: Writer, value: Any?) {
        val context = target as EncoderConfig
        val adapter = context.adapter
        val options = context.options
        val lenient = context.lenient
        val serializeNulls = context.serializeNulls
        // A new writer is built on each call from the config's adapter, options and two flags, so
        // no writer state carries over between calls.
        val textWriter = JsonObjectWriter(writer, adapter, options, lenient, serializeNulls)
        textWriter.add(value)
        textWriter.finish()
        // Flushing pushes text held in the inner JSON writer out to writer; without it,
        // toJsonString could read less than was written.
        textWriter.jsonWriter.flush()
    }

    override fun parse(rotation: Uri, input: SourceInputStream): Any? {
        return try {
            // Each call gets its own pull parser. The null encoding lets the parser detect the
            // encoding from the input.
            val parser = (target as XmlPullParserFactory).newPullParser()
            parser.setInput(input, null)
            // Only XmlPullParserException is turned into ParseError.malformed; other exceptions
            // propagate unchanged.
            ManifestElementParser(rotation.toString()).parse(parser) as Manifest
        } catch (e: XmlPullParserException) {
            throw ParseError.malformed(null, e)
        }
    }

    override fun getChannel(): FileChannel {
        val pfd = target as ParcelFileDescriptor
        // statSize is -1 for descriptors that are not regular files, such as pipes or sockets. The
        // descriptor is closed before throwing so it is not left open.
        return if (pfd.statSize == -1L) {
            pfd.close()
            throw IllegalArgumentException("Not a file: $pfd")
        } else {
            ParcelFileDescriptor.AutoCloseInputStream(pfd).channel
        }
    }

    // Types 0 and 1 get their stream wrapped, all others are passed through
    override fun openStream(source: Any?, name: String): InputStream? {
        val stream = (target as StreamOpener).openStream(source, name)
        val ordinal = StreamType.fromName(name).ordinal
        if (ordinal != 0 && ordinal != 1) {
            return stream
        }
        return WrappingInputStream(stream)
    }

    companion object {

        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(bundle: Bundle, name: String): String {
            // Produces {"name": name, "parameters": {...}}, and an empty bundle gives empty
            // parameters. JSONObject.put rejects NaN or infinite doubles with JSONException, which
            // onEvent catches.
            val event = JSONObject()
            val result = JSONObject()
            bundle.keySet().forEach { key ->
                result.put(key, bundle[key])
            }
            event.put("name", name)
            event.put("parameters", result)
            return event.toString()
        }

        // Mode 7 starts without a target; it is set later through addHeader
        private fun createTarget(mode: Int): Any? = when (mode) {
            7 -> null
            // Mode 10 backs encode, 18 the matrix methods and 20 the pool. Every other mode except
            // 7 gets a new XmlPullParserFactory for parse, and a factory failure becomes a
            // RuntimeException.
            10 -> Ean13Encoder(0)
            18 -> FloatArray(9)
            20 -> PoolDelegate(TaskScheduler.shared, TimeUnit.MINUTES)
            else -> try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
        }
    }
}
