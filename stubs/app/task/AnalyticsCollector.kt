package app.task

import android.os.Looper
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.ListenerSet

/**
 * Stand-in for ExoPlayer's analytics collector, whose event time, sender and listener set are not public in the
 * served 2.14.2: sends an event to its analytics listeners through ExoPlayer's own ListenerSet.
 */
class AnalyticsCollector(looper: Looper, private val clock: Clock = Clock.DEFAULT) {
    val listeners = ListenerSet<AnalyticsListener>(looper, clock) { _, _ -> }

    fun currentEventTime() = AnalyticsListener.EventTime(clock.elapsedRealtime(), Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0)

    /**
     * eventTime is dropped here; ExoPlayer's collector also records it under eventFlag.
     */
    fun sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: ListenerSet.Event<AnalyticsListener>) =
        listeners.sendEvent(eventFlag, event)
}

/** Stand-in for ExoPlayer's analytics event lambdas, by mode; 4 tells a listener that the player was released. */
class AnalyticsEvent(private val eventTime: AnalyticsListener.EventTime, private val mode: Int) : ListenerSet.Event<AnalyticsListener> {
    override fun invoke(listener: AnalyticsListener) {
        if (mode == 4) listener.onPlayerReleased(eventTime)
    }
}
