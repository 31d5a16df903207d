/*
 * Tests the permission screen's Allow button. answer builds the screen, taps Allow, feeds the
 * request's own permissions back with one shared result, and checks that the main screen opens and
 * "first_run" is saved. The two tests add only what differs between grant and deny.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.permission

import android.Manifest
import android.content.pm.PackageManager
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    /** Taps Allow, answers the system's request for all its permissions, and checks the main screen opens. */
    private fun answer(result: Int): PermissionActivity {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        activity.binding.btnAllow.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // The result is sent back below with this same request code and permission list.
        assertEquals(111, request.requestCode)
        assertTrue(Manifest.permission.RECORD_AUDIO in request.requestedPermissions)
        // Every requested permission gets the same result, so the two tests cover the all-granted
        // and all-denied cases.
        activity.onRequestPermissionsResult(111, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // answer makes this check for both results, so "first_run" is saved as true whether the
        // user grants or denies.
        assertTrue(activity.sharedPref.getBoolean("first_run", false))
        return activity
    }

    @Test
    fun grantOpensTheMainScreen() {
        answer(PackageManager.PERMISSION_GRANTED)
        // When everything is granted, no toast is shown.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun denyIsToldAndTheMainScreenOpensAllTheSame() {
        val activity = answer(PackageManager.PERMISSION_DENIED)
        // When the user denies, a toast says so, and answer has already checked that the main
        // screen opens anyway.
        assertEquals(activity.getString(R.string.not_full_record_permissions), ShadowToast.getTextOfLatestToast())
    }
}
