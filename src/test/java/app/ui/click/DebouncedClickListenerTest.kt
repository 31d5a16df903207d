/*
 * Checks that a click arriving within a second of the last accepted one is dropped. It also checks
 * that the throwable-copying function keeps a copy only when its message equals the original's.
 */
package app.ui.click

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebouncedClickListenerTest {
    @Test
    fun clicksWithinASecondAreDropped() {
        var clicks = 0
        val listener = DebouncedClickListener(CatchingFunction(0) { clicks++ })
        val view = View(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        listener.onClick(view)
        listener.onClick(view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The second click, at the same instant, is dropped. This third click, one second later,
        // is accepted, giving 2 in all.
        listener.onClick(view)
        assertEquals(2, clicks)
    }

    @Test
    fun copiedThrowableIsKeptOnlyWithTheSameMessage() {
        val original = IllegalStateException("boom")
        assertEquals("boom", (CatchingFunction(1) { RuntimeException("boom") }(original) as Throwable).message)
        // A copy with a different message gives null.
        assertNull(CatchingFunction(1) { RuntimeException("other") }(original))
    }
}
