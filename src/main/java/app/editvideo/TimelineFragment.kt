package app.editvideo

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.ui.binding.TimelineBaseBinding
import app.videoedit.EditState
import app.videoedit.VideoEditAction
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity

/**
 * The trim panel: the timeline stands for the selected clip; dragging its left or right border
 * sets where the clip starts or ends (in steps of 100 ms).
 */
class TimelineFragment : Hilt_TimelineFragment<TimelineBaseBinding>() {
    @JvmField val logTag = "TimelineFragment"
    // Where the timeline's borders first lie on screen (AdSizeListener kinds 0 and 1 measure them).
    @JvmField var timelineBorderLeftInitialX = 0
    @JvmField var timelineBorderRightInitialX = 0
    @JvmField var initEndAtX = 0
    /**
     * These are the system's display metrics, not this activity's resources.
     */
    @JvmField val displayMetrics: android.util.DisplayMetrics = android.content.res.Resources.getSystem().displayMetrics

    override fun getLayoutId() = R.layout.fragment_edit_trim

    @SuppressLint("ClickableViewAccessibility")
    override fun initObservers() {
        // Each listener returns true so its container keeps getting the rest of the gesture.
        binding.leftBorderContainer.setOnTouchListener { _, e -> drag(e, true) }
        binding.rightBorderContainer.setOnTouchListener { _, e -> drag(e, false) }
    }

    private fun drag(event: MotionEvent, start: Boolean): Boolean {
        // DOWN is claimed without any change so that MOVE and UP follow. Other actions are
        // consumed as well.
        if (event.action != MotionEvent.ACTION_MOVE && event.action != MotionEvent.ACTION_UP) return true
        val model = (requireActivity() as EditVideoActivity).viewModel()
        val video = model.videos[model.currentIndex]
        // rawX is in screen coordinates, so the root's screen position is subtracted from it.
        val at = IntArray(2).also { binding.root.getLocationOnScreen(it) }
        val fraction = ((event.rawX - at[0]) / binding.root.width).coerceIn(0f, 1f)
        // The value is rounded down to 100 ms. For example, 0.5 of a 12345 ms clip gives 6172,
        // which is stored as 6100.
        val ms = (fraction * video.duration).toLong() / 100 * 100
        // A clip keeps at least 100 ms between its start and end.
        if (start) video.startMs = ms.coerceAtMost(video.endMs - 100) else video.endMs = ms.coerceAtLeast(video.startMs + 100)
        showRange(video.startMs, video.endMs, video.duration)
        model.setEdited(true)
        model.events.value = EditState(VideoEditAction.ITEM_CHANGED, "", model.currentIndex)
        // setValue delivers each event at once, so observers see ITEM_CHANGED before the new total
        // length.
        model.events.value = EditState(VideoEditAction.UPDATE_SLIDER_VALUE_TO, "", model.totalDuration().toFloat())
        return true
    }

    /** Dims the parts of the timeline outside the kept range and moves the borders to its ends. */
    private fun showRange(startMs: Long, endMs: Long, duration: Long) {
        val width = binding.root.width
        // The product is a Long before the division, so it cannot overflow an Int. duration must
        // be above 0, because 0 throws ArithmeticException.
        val left = (width * startMs / duration).toInt()
        val right = (width * endMs / duration).toInt()
        binding.leftOpacityContainer.layoutParams = binding.leftOpacityContainer.layoutParams.apply { this.width = left }
        binding.rightOpacityContainer.layoutParams = binding.rightOpacityContainer.layoutParams.apply { this.width = width - right }
        binding.leftBorderContainer.translationX = left.toFloat()
        // This is zero or negative and moves the border left from the end. For example, width 1000
        // and right 800 give -200.
        binding.rightBorderContainer.translationX = (right - width).toFloat()
        binding.progressBar.visibility = View.GONE
    }
}
