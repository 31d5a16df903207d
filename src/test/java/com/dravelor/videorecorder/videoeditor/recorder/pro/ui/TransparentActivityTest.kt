/*
 * Opens TransparentActivity to check the record permissions, denies every requested permission,
 * and expects a toast and the activity closing.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui

import android.content.Intent
import android.content.pm.PackageManager
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import constants.PermissionConstants
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TransparentActivityTest {
    @Test
    fun deniedRecordPermissionToastsAndCloses() {
        // The "data" extra selects which check the activity runs; here it is the record check.
        val intent = Intent(RuntimeEnvironment.getApplication(), TransparentActivity::class.java).putExtra("data", "check_record_permission")
        val activity = Robolectric.buildActivity(TransparentActivity::class.java, intent).setup().get()
        // Mute (the default setting_audio 0) asks only for the media permissions.
        val request = shadowOf(activity).lastRequestedPermission
        // The record check must use request code 111.
        assertEquals(111, request.requestCode)
        assertArrayEquals(PermissionConstants.PERMISSIONS_WITHOUT_AUDIO, request.requestedPermissions)
        // Every requested permission is answered PERMISSION_DENIED, with an array the same length
        // as the request.
        activity.onRequestPermissionsResult(111, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(activity.getString(R.string.do_not_have_permissions_for_recording), ShadowToast.getTextOfLatestToast())
        // After the toast the activity finishes, so no recording starts.
        assertTrue(activity.isFinishing)
    }
}
