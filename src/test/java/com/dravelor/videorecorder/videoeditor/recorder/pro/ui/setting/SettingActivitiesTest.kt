/*
 * Tests the audio and video settings screens. The shadow records the result code and intent at an
 * activity's first finish, which is what a caller that launched the screen for a result would
 * receive. The qualifiers give a 360dp-wide xxhdpi screen, which is 360 × 3 = 1080 px, and that
 * width decides the resolution list. Rows are laid out and the one-second tap guard passes only
 * after idle().
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.OptionDialog
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceHelper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = [SettingActivitiesTest.ResultAtFinish::class])
class SettingActivitiesTest {
    /** What a caller that launched the screen for a result gets: the result as it stands when the screen first finishes. */
    @Implements(Activity::class)
    class ResultAtFinish : ShadowActivity() {
        @Implementation
        override fun finish() {
            // Only the first finish is recorded. finished is static, so each test that reads it
            // must reset it to null first.
            if (finished == null) finished = resultCode to resultIntent
            super.finish()
        }

        companion object {
            var finished: Pair<Int, Intent?>? = null
        }
    }

    /** Lays the rows out and lets the one-second click guard pass. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The !! fails if the row has not been laid out yet, so idle() runs before any clickRow.
     */
    private fun RecyclerView.clickRow(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun savedAudioSourceIsWhatTheRecorderReadsAndTheSettingsTabGetsIt() {
        ResultAtFinish.finished = null
        // Record-audio permission is granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(AudioSettingActivity::class.java).setup().get()
        idle()
        // Row 1 is picked; its index is what gets saved.
        activity.binding.recyclerView.clickRow(1)
        idle()
        activity.binding.tvSave.performClick()

        // The preference stores the picked row's index, 1, under "setting_audio".
        assertEquals(1, PreferenceHelper(activity).getInt("setting_audio", 0))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, ResultAtFinish.finished!!.first)
        // The result carries the microphone label as text, not the index.
        assertEquals(activity.getString(R.string.tv_setting_microphone), ResultAtFinish.finished!!.second!!.getStringExtra("setting_audio"))
    }

    @Test
    fun pickedResolutionIsSaved() {
        val activity = Robolectric.buildActivity(VideoSettingActivity::class.java).setup().get()
        idle()
        activity.binding.linearResolution.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as OptionDialog
        // Auto, 1080P, 720P, ... on a screen 1080 px wide.
        dialog.findViewById<RecyclerView>(R.id.recyclerView)!!.clickRow(2)
        // Row 2 of that list is 720P, and the screen's value label shows it before saving.
        assertEquals("720P", activity.binding.tvResolutionValue.text.toString())
        activity.binding.tvSave.performClick()

        // The resolution is saved as the number 720, not the label.
        assertEquals(720, PreferenceHelper(activity).getInt("setting_resolution", 0))
        assertTrue(activity.isFinishing)
    }
}
