/*
 * Checks RunnableTask, which runs a job chosen by a type code on the object it is given. Four
 * targets are tried: the release of an analytics collector, a codec flush callback, the save of a
 * preference-backed queue, and the relayout of a text field. The last test drives the compress
 * screen's progress runnable instead.
 */
package app.task

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.EditText
import app.media.FlushCallback
import app.ui.listeners.ProcessStatus
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoActivity
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.PreferencesQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RunnableTaskTest {
    private val context = RuntimeEnvironment.getApplication()

    /** ExoPlayer: the release event reaches the listeners before they are let go; flushes count down to zero. */
    @Test
    fun playerReleaseAndCodecFlushes() {
        val collector = AnalyticsCollector(Looper.getMainLooper())
        val released = ArrayList<AnalyticsListener.EventTime>()
        collector.listeners.add(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
                released.add(eventTime)
            }
        })
        // After code 0 has run, the release event sent next still reaches the listener, exactly
        // once.
        RunnableTask(collector, 0).run()
        collector.sendEvent(collector.currentEventTime(), AnalyticsListener.EVENT_PLAYER_RELEASED, AnalyticsEvent(collector.currentEventTime(), 4))
        assertEquals(1, released.size)

        val log = ArrayList<String>()
        val callback = object : FlushCallback() {
            override fun setError(e: IllegalStateException) { log.add("error") }
            override fun flush() { log.add("flush") }
        }
        callback.pendingFlushes = 2
        // With two pending flushes, three runs log a single flush, so runs beyond the count add
        // nothing.
        repeat(3) { RunnableTask(callback, 3).run() }
        callback.isShutDown = true
        // Once the callback is shut down, a run reports through setError and does not flush.
        RunnableTask(callback, 3).run()
        assertEquals(listOf("flush", "error"), log)
    }

    /** Firebase messaging: the queue is saved joined, each item followed by the separator. */
    @Test
    fun messagingQueueIsSavedJoined() {
        val prefs = context.getSharedPreferences("queue", Context.MODE_PRIVATE)
        val queue = PreferencesQueue(prefs, "topics", ",")
        queue.internalQueue.addAll(listOf("a", "b"))
        // Each item is followed by the separator, so the saved string ends with a comma.
        RunnableTask(queue, 15).run()
        assertEquals("a,b,", prefs.getString("topics", null))
    }

    /** Material: the text field's edit text is laid out again. */
    @Test
    fun textFieldRelayout() {
        val layout = TextInputLayout(ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        layout.addView(EditText(context))
        layout.measure(0, 0)
        // Measuring and laying out first clears any pending layout request, so the check below
        // sees only the request the task makes.
        layout.layout(0, 0, 100, 100)
        RunnableTask(layout, 13).run()
        assertTrue(layout.editText!!.isLayoutRequested)
    }

    /** The compress screen: the slider gets the play position, and the update is posted again. */
    @Test
    fun compressSliderFollowsThePlayer() {
        val video = File.createTempFile("clip", ".mp4").apply { delete(); deleteOnExit() }
        // An ffmpeg binary at /usr/bin writes a one-second 64 by 64 test clip for the screen to
        // open.
        ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=d=1:s=64x64", video.path).start().waitFor()
        val activity = Robolectric.buildActivity(CompressVideoActivity::class.java, Intent().putExtra("items",
            """{"path":"${video.path}","type":"Video","width":64,"height":64,"duration":1000}""")).setup().get()
        // One run of the progress runnable must set the slider-update status and post the runnable
        // again on the handler.
        activity.progressRunnable.run()
        assertEquals(ProcessStatus.UPDATE_SLIDER_VALUE, activity.model.state.value?.status)
        assertTrue(activity.handler.hasCallbacks(activity.progressRunnable))
    }
}
