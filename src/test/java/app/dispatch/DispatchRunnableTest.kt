package app.dispatch

import android.app.Activity
import android.content.Context
import android.os.Process
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ads.adapter.ListenerAdapter
import app.video.VideoFragment
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture.waitFor
import concurrent.DelegatingFuture
import concurrent.PriorityThreadFactory
import kinds.MediaType
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reports.ReportQueue
import java.util.Calendar
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /** MediaFixture makes RxJava's io scheduler run in place; other tests need it back. */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** firebase-common executors: a command runs at the factory's priority; a callable's result or failure reaches the future. */
    @Test
    fun executorsRunAtPriorityAndCompleteFutures() {
        var priority = 0
        // Read inside the command, so it sees the priority the factory gave the thread.
        DispatchRunnable(1, PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, null), Runnable { priority = Process.getThreadPriority(Process.myTid()) }).run()
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority)

        val done = DelegatingFuture()
        DispatchRunnable(2, Callable { "value" }, ListenerAdapter(done, 0)).run()
        assertEquals("value", done.get())
        val failed = DelegatingFuture()
        DispatchRunnable(2, Callable { throw IllegalStateException("no") }, ListenerAdapter(failed, 0)).run()
        // A thrown failure comes out of get() wrapped in ExecutionException.
        assertTrue(runCatching { failed.get() }.exceptionOrNull() is ExecutionException)
    }

    /** Crashlytics: a forced send on a transport that cannot be forced still lets the waiter go. */
    @Test
    fun forcedSendReleasesTheWaiter() {
        val latch = CountDownLatch(1)
        // A plain string is not a transport that can be forced, yet the latch still reaches zero
        // so the waiter is not left stuck.
        DispatchRunnable(3, ReportQueue("not a transport"), latch).run()
        assertEquals(0, latch.count)
    }

    /** The keyboard opens for the field, which takes the focus. */
    @Test
    fun keyboardOpensForTheField() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        // The field has to be in the window before it can take focus and the keyboard can open for
        // it.
        activity.setContentView(field)
        DispatchRunnable(10, field, activity).run()
        assertTrue(field.isFocused)
        assertTrue(shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isSoftInputVisible)
    }

    /** Gallery: a deleted video leaves the list, and a date header left with no videos under it goes too. */
    @Test
    fun deletedVideoAndItsEmptyHeaderLeaveTheList() {
        // Set up before the activity is built, so its media loading uses the fixture.
        MediaFixture.setUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("tab0") as VideoFragment
        // Waiting for the first load to finish empty keeps it from overwriting the list built
        // below.
        waitFor { fragment.binding.layoutEmpty.visibility == View.VISIBLE }
        fun video(path: String) = MediaItem(0, path, 1, 1, 1, 1, Calendar.getInstance(), MediaType.Video)
        fragment.items.addAll(listOf(DateHeaderItem("today"), video("/a.mp4"), DateHeaderItem("yesterday"), video("/b.mp4")))
        DispatchRunnable(14, fragment, "/a.mp4").run()
        // "today" had only /a.mp4 under it, so it goes; "yesterday" still has /b.mp4 and stays.
        assertEquals(listOf("yesterday", "/b.mp4"), fragment.items.map { (it as? MediaItem)?.path ?: (it as DateHeaderItem).date })
    }
}
