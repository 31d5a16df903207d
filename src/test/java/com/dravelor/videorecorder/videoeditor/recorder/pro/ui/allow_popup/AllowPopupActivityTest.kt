package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.allow_popup

import android.app.Activity
import android.provider.Settings
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AllowPopupActivityTest {
    @Test
    fun allowAsksForTheOverlayAndGoesOnOnceItIsGranted() {
        ShadowSettings.setCanDrawOverlays(false)
        val activity = Robolectric.buildActivity(AllowPopupActivity::class.java).setup().get()
        activity.binding.btnAllow.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(333, request.requestCode)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(activity.sharedPref.getBoolean("show_floating_ball", false))
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
