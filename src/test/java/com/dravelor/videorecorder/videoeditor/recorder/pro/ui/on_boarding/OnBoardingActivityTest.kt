/*
 * Checks that the onboarding pager has four pages and that tapping Start on the last page opens
 * the permission screen.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding

import android.os.Looper
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    @Test
    fun pagingThroughThenStartOpensThePermissionScreen() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = activity.binding.viewPager2
        assertEquals(4, pager.adapter!!.itemCount)
        // Pages 1 to 3 are set one at a time, idling after each, so the pager ends on index 3, the
        // last of its four.
        for (page in 1..3) {
            pager.currentItem = page
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, pager.currentItem)
        activity.binding.tvStart.performClick()
        // The permission screen is the next activity started.
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
