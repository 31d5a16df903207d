/*
 * Covers the two buttons of AllowPopupActivity. Allow sends the user to the overlay settings and
 * moves on only when the overlay is granted on return. The bar button opens the main screen once
 * the media permissions are held and onboarding is marked as seen.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.allow_popup

import android.app.Activity
import android.provider.Settings
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission.PermissionActivity
import constants.PermissionConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class AllowPopupActivityTest {
    @Test
    fun allowAsksForTheOverlayAndGoesOnOnceItIsGranted() {
        // The overlay starts out not granted, so Allow must go to the system settings screen.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = Robolectric.buildActivity(AllowPopupActivity::class.java).setup().get()
        activity.binding.btnAllow.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        // The settings screen is opened for a result with request code 333.
        assertEquals(333, request.requestCode)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        // The grant is set before the result is delivered, so the activity's check on return sees
        // the overlay as allowed.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // Once the overlay is granted, the floating ball setting is switched on.
        assertTrue(activity.sharedPref.getBoolean("show_floating_ball", false))
        // No permissions are held in this test, so the next screen is PermissionActivity.
        assertEquals(PermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** With the permissions held and onboarding seen, the bar button opens the main screen and closes the popup. */
    @Test
    fun withPermissionsTheBarButtonOpensMainAndLeaves() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionConstants.PERMISSIONS_WITHOUT_AUDIO)
        val activity = Robolectric.buildActivity(AllowPopupActivity::class.java).setup().get()
        // The flag is written after setup, so only the button's click reads it; false means
        // onboarding is not shown again.
        activity.sharedPref.putBoolean("IS_SHOW_ONGBOARDING", false)
        activity.binding.btnUseBar.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
