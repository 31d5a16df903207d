package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ContentUris
import android.content.Intent
import android.graphics.Point
import android.media.AudioManager
import android.media.MediaRecorder
import android.media.audiopolicy.AudioPolicy
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.widget.Button
import android.widget.FrameLayout
import app.dialog.ConfirmDeleteDialog
import app.video.VideoFragment
import org.robolectric.RuntimeEnvironment
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.TransparentActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.processing_video.ProcessingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.record_success.RecordSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaRecorder
import prefs.PreferenceHelper
import java.io.File

/**
 * All tests use ScreenshotPreviewTest's scanner, so a saved recording gets a MediaStore row the
 * videos tab can list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreenshotPreviewTest.Scanner::class])
class ScreenRecordServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The audio service: it registers the playback capture's audio policy. */
    @Implements(AudioManager::class)
    class AudioPolicies : ShadowAudioManager() {
        companion object {
            @JvmStatic
            @Implementation
            fun registerAudioPolicyStatic(policy: AudioPolicy) = AudioManager.SUCCESS.also { policy.setRegistration("capture") }
        }
    }

    /**
     * Looked up by the service's fixed id, so each call sees the version posted last.
     */
    private fun notification() = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(ScreenRecordService.NOTIFICATION_ID)

    /** Taps the notification's action with this title and hands the service the intent NotificationReceiver sends. */
    private fun tap(service: ScreenRecordService, title: String) {
        notification().actions.first { it.title == title }.actionIntent.send()
        // Idling delivers the broadcast, so the receiver has started the service before that
        // intent is read back.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric only records startService, so the intent is handed to onStartCommand by
        // hand; startId 2 follows the first start's 1.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
    }

    /**
     * Starts a recording with a consent that carries the projection's binder, as the system's consent screen gives it;
     * the binder grants sound capture (canProjectAudio, the third call) and answers the other calls empty.
     */
    private fun record(): ScreenRecordService {
        val projection = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) =
                if (code == FIRST_CALL_TRANSACTION + 2) true.also { reply!!.writeNoException(); reply.writeBoolean(true) } else super.onTransact(code, data, reply, flags)
        }
        val consent = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection)
        return Robolectric.buildService(ScreenRecordService::class.java,
            Intent(app, ScreenRecordService::class.java).setAction("record").putExtra("code", Activity.RESULT_OK).putExtra("data", consent)
        ).create().startCommand(0, 1).get()
    }

    @Test
    fun recordPauseResumeStopFromNotificationReachesRecordSuccess() {
        // The main screen is built before recording so its videos tab is live to show the new
        // file.
        MediaFixture.setUp()
        val videos = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager.findFragmentByTag("tab0") as VideoFragment
        // Clear what MainActivity started, so the service and activity read below come from the
        // recording.
        shadowOf(app).clearStartedServices()
        shadowOf(app).clearNextStartedActivities()
        val service = record()
        // The shadow is kept because after Stop the service drops its recorder, yet the shadow
        // still reports the state and path.
        val recorder = shadowOf(service.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        val path = recorder.outputPath
        // Names hold eight digits, six digits and three milliseconds digits, so two recordings in
        // one second get different files.
        assertTrue(File(path).name.matches(Regex("Record_\\d{8}_\\d{6}_\\d{3}\\.mp4")))
        tap(service, "Pause")
        assertTrue(service.paused)
        tap(service, "Resume")
        assertTrue(!service.paused)
        tap(service, "Stop")
        assertNull(service.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)

        // Stop opens ProcessingActivity from the service, so it is read from the application.
        val processing = shadowOf(app).nextStartedActivity
        assertEquals(ProcessingActivity::class.java.name, processing.component!!.className)
        val activity = Robolectric.buildActivity(ProcessingActivity::class.java, processing).setup().get()
        // Idling lets ProcessingActivity finish and open RecordSuccessActivity.
        shadowOf(Looper.getMainLooper()).idle()
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(RecordSuccessActivity::class.java.name, success.component!!.className)
        val screen = Robolectric.buildActivity(RecordSuccessActivity::class.java, success).setup().get()
        assertEquals(File(path).name, screen.binding.fileNameText.text.toString())
        // MediaStore scanned the file: the videos tab lists it, and RecordSuccessActivity's Delete removes its row.
        MediaFixture.waitFor { videos.items.any { (it as MediaItem).path == path } }
        // The row id comes from the success screen's item, so the delete below is checked against
        // that same row.
        val row = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, screen.currentItem!!.id)
        assertEquals(path, MediaFixture.column(row, MediaStore.MediaColumns.DATA))
        screen.binding.imgViewDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDeleteDialog).binding.positiveButton.performClick()
        assertNull(MediaFixture.column(row, MediaStore.MediaColumns.DATA))
    }

    /** 480P, 2 Mbps and 24 fps, as VideoSettingActivity stores them, reach the recorder and the mirrored display (a 720x1280 screen). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun videoSettingsReachTheRecorder() {
        // Resolution is stored as the width itself; quality and fps are stored as the codes the
        // settings screen saves, not as bit rate and frame rate.
        PreferenceHelper(app).run { putInt("setting_resolution", 480); putInt("setting_quality", 8); putInt("setting_fps", 5) }
        val service = record()
        val recorder = shadowOf(service.recorder)
        // 480 wide keeps the 720x1280 screen's shape: 1280 x 480 / 720 = 853.3, and 852 is the
        // even size below it.
        assertEquals(listOf(480, 852, 2_000_000, 24), listOf(recorder.videoWidth, recorder.videoHeight, recorder.videoEncodingBitRate, recorder.videoFrameRate))
        // The mirrored display is made at the recorder's size too.
        assertEquals(Point(480, 852), Point().also { service.virtualDisplay!!.display.getRealSize(it) })
    }

    /** Internal audio: the playback is captured beside the recorder, and at stop its sound joins the saved video. */
    @Test
    @Config(shadows = [AudioPolicies::class])
    fun internalAudioJoinsThePlaybackToTheRecording() {
        // Setting 2 selects internal audio.
        PreferenceHelper(app).putInt("setting_audio", 2)
        // The capture delivers sound at about its real pace.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read fills the whole buffer after 20 ms.
            override fun readInByteArray(b: ByteArray, offset: Int, size: Int, blocking: Boolean) = size.also { Thread.sleep(20) }
        })
        val service = record()
        // REMOTE_SUBMIX is the platform's source for the device's own playback.
        assertEquals(MediaRecorder.AudioSource.REMOTE_SUBMIX, service.playbackRecord!!.audioSource)
        // The recorder's file, a silent clip as MediaRecorder leaves it with internal audio.
        val path = shadowOf(service.recorder).outputPath
        // waitFor makes sure the clip is fully written before Stop joins sound to it.
        ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=5", "-t", "1", path).start().waitFor()
        // Taken before Stop so the test can watch for the WAV's removal.
        val wav = service.playbackFile!!
        tap(service, "Stop")
        // The join ends by removing the captured WAV.
        MediaFixture.waitFor { !wav.exists() }
        // One line per stream: video then audio shows the captured sound was added as a second
        // track.
        val streams = ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).start()
        assertEquals(listOf("video", "audio"), streams.inputStream.bufferedReader().readLines())
    }

    /** After Stop the notification is the idle one: Record and Screenshot, with Home, Edit and Settings to the main screen's tabs. */
    @Test
    fun notificationAfterStopOffersRecordScreenshotAndTheTabs() {
        // A recording is stopped first so the notification read below is the one posted after
        // stopping.
        val service = record()
        tap(service, "Stop")
        assertEquals(listOf("Record", "Screenshot"), notification().actions.map { it.title.toString() })
        // The custom layout is inflated into a spare parent so its buttons can be clicked like the
        // posted ones.
        val controls = notification().contentView.apply(app, FrameLayout(app))
        for ((title, tab) in listOf("Home" to "home", "Edit" to "edit", "Settings" to "setting")) {
            controls.touchables.filterIsInstance<Button>().first { it.text == title }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val main = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, main.component!!.className)
            // The tab name travels in the data extra; Settings maps to "setting", not "settings".
            assertEquals(tab, main.getStringExtra("data"))
        }
    }

    /** Record from the notification asks, with the record permissions, to post notifications (API 33 and later). */
    @Test
    fun notificationRecordAsksForTheNotificationPermission() {
        // Started with no intent the service stays idle, so its notification offers Record.
        val service = Robolectric.buildService(ScreenRecordService::class.java).create().startCommand(0, 1).get()
        tap(service, "Record")
        val ask = Robolectric.buildActivity(TransparentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The request carries all permissions asked at once, so this checks the notification
        // permission is among them.
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(ask).lastRequestedPermission.requestedPermissions)
    }

    /** The recorder's reports: a reached size limit ends the recording as stop does; other reports leave it running. */
    @Test
    fun recorderLimitEndsTheRecording() {
        val service = record()
        val recorder = service.recorder!!
        // An unknown report leaves the same recorder in place.
        shadowOf(recorder).infoListener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(recorder, service.recorder)
        // A reached size limit drops the recorder and opens ProcessingActivity, as Stop does.
        shadowOf(recorder).infoListener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(service.recorder)
        assertEquals(ProcessingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
