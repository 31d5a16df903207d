package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.media.MediaRecorder
import android.os.Binder
import android.os.Looper
import org.robolectric.RuntimeEnvironment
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
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScreenRecordServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Taps the notification's action with this title and hands the service the intent NotificationReceiver sends. */
    private fun tap(service: ScreenRecordService, title: String) {
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(ScreenRecordService.NOTIFICATION_ID)
        notification.actions.first { it.title == title }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 2)
    }

    /** Starts a recording with a consent that carries the projection's binder, as the system's consent screen gives it. */
    private fun record(): ScreenRecordService {
        val consent = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", Binder())
        return Robolectric.buildService(ScreenRecordService::class.java,
            Intent(app, ScreenRecordService::class.java).setAction("record").putExtra("code", Activity.RESULT_OK).putExtra("data", consent)
        ).create().startCommand(0, 1).get()
    }

    @Test
    fun recordPauseResumeStopFromNotificationReachesRecordSuccess() {
        val service = record()
        val recorder = shadowOf(service.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.state)
        val path = recorder.outputPath
        assertTrue(File(path).name.matches(Regex("Record_\\d{8}_\\d{6}\\.mp4")))
        tap(service, "Pause")
        assertTrue(service.paused)
        tap(service, "Resume")
        assertTrue(!service.paused)
        tap(service, "Stop")
        assertNull(service.recorder)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.state)

        val processing = shadowOf(app).nextStartedActivity
        assertEquals(ProcessingActivity::class.java.name, processing.component!!.className)
        val activity = Robolectric.buildActivity(ProcessingActivity::class.java, processing).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val success = shadowOf(activity).nextStartedActivity
        assertEquals(RecordSuccessActivity::class.java.name, success.component!!.className)
        val screen = Robolectric.buildActivity(RecordSuccessActivity::class.java, success).setup().get()
        assertEquals(File(path).name, screen.binding.fileNameText.text.toString())
    }

    /** The recorder's reports: a reached size limit ends the recording as stop does; other reports leave it running. */
    @Test
    fun recorderLimitEndsTheRecording() {
        val service = record()
        val recorder = service.recorder!!
        shadowOf(recorder).infoListener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(recorder, service.recorder)
        shadowOf(recorder).infoListener.onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(service.recorder)
        assertEquals(ProcessingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
