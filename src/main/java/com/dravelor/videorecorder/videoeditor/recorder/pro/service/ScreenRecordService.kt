package com.dravelor.videorecorder.videoeditor.recorder.pro.service

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioPlaybackCaptureConfiguration
import android.media.AudioRecord
import android.media.ImageReader
import android.media.MediaScannerConnection
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.WindowManager
import android.widget.RemoteViews
import app.base.BaseService
import app.capture.ui.RecorderInfo
import app.capture.ui.ScanResultHandler
import app.dialog.OverlayView
import app.media.FileUtils
import app.media.MediaStoreSource
import app.task.RunnableTask
import app.utils.AppConstants
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.TransparentActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image.EditImageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_video.EditVideoActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.processing_video.ProcessingActivity
import events.AppEvent
import ffmpeg.SessionHandle
import ffmpeg.SessionResult
import kinds.MediaType
import model.FilePickerItemModel
import org.greenrobot.eventbus.EventBus
import prefs.PreferenceHelper
import ui.videolist.VideoItemListener
import utils.toJson
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the screen through the capture consent that BaseActivity.startCapture hands on ("code"
 * and "data" extras). The notification's actions come back through NotificationReceiver as the
 * actions record, screenshot, pause, resume and stop, and its layout's Home, Edit and Settings
 * open MainActivity's tabs; a finished recording goes to ProcessReceiver as record_complete. A
 * screenshot shows in the floating preview, whose menu this service answers.
 */
class ScreenRecordService : BaseService(), VideoItemListener {
    /**
     * Runs on the main thread: projection callbacks, screenshot frames, recorder info and the scan
     * after a join all go through it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val preferences by lazy { PreferenceHelper(this) }
    var projection: MediaProjection? = null
    var virtualDisplay: VirtualDisplay? = null
    /** The recording dialog while one shows; DispatchRunnable 11 writes its progress. */
    var recordDialog: app.base.BaseDialog<*>? = null
    /**
     * Non-null from startRecording until stopRecording; the notification's title and actions are
     * chosen by it.
     */
    var recorder: MediaRecorder? = null
    /** The device's playback captured while recording with internal audio (API 29 and later), and its WAV. */
    var playbackRecord: AudioRecord? = null
    var playbackFile: File? = null
    var playbackThread: Thread? = null
    var outputPath: String? = null
    /**
     * The playback thread reads this too and drops audio while it is true.
     */
    var paused = false
    var imageReader: ImageReader? = null
    var screenshotPath: String? = null
    var previewPopup: OverlayView? = null
    val mediaHelper by lazy { MediaStoreSource(contentResolver) }
    val overlayWindowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "record", "screenshot" -> {
                // Without a consent (the notification's buttons), TransparentActivity asks for the
                // permissions and the consent, and starts this action again with them.
                val data = intent.getParcelableExtra("data", Intent::class.java) ?: projectionData.also { projectionData = null }
                    ?: return START_NOT_STICKY.also {
                        // A consent that arrives with a code but no data is dropped quietly; only
                        // a start without a code opens TransparentActivity.
                        if (!intent.hasExtra("code")) startActivity(Intent(this, TransparentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("data", "check_${intent.action}_permission"))
                    }
                // The service must be in the foreground with the media projection type before
                // getMediaProjection, or the platform refuses the projection.
                startForeground(NOTIFICATION_ID, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
                // code defaults to RESULT_OK for a consent handed on through projectionData, which
                // comes without extras.
                projection = (getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                    .getMediaProjection(intent.getIntExtra("code", Activity.RESULT_OK), data)
                // The platform asks for a callback before capture; a projection stopped from
                // outside ends the recording as the stop action does.
                projection?.registerCallback(object : MediaProjection.Callback() {
                    override fun onStop() = stopRecording()
                }, mainHandler)
                if (intent.action == "record") startRecording() else takeScreenshot()
            }
            "pause" -> if (recorder != null && !paused) {
                recorder?.pause()
                paused = true
                // Redrawn so the title shows paused and the action turns to resume.
                notifyState()
            }
            "resume" -> if (recorder != null && paused) {
                recorder?.resume()
                paused = false
                notifyState()
            }
            "stop" -> stopRecording()
            // Started from the app (BaseActivity.startCapture with no action): the notification
            // offers record and screenshot.
            null -> notifyState()
        }
        // Not sticky: after killing the service the system does not restart it with a null intent.
        return START_NOT_STICKY
    }

    private fun startRecording() {
        val metrics = resources.displayMetrics
        AppConstants.appDir.let { File(it).mkdirs() }
        val file = File(AppConstants.appDir, "Record_" + FileUtils.getUniqueName() + ".mp4")
        outputPath = file.path
        // VideoSettingActivity's choices, 0 being Auto: the short edge in pixels (the screen's
        // aspect kept, even sizes), and the list positions of the bitrate and the frame rate.
        val screenEdge = minOf(metrics.widthPixels, metrics.heightPixels)
        val edge = preferences.getInt("setting_resolution", 0).takeIf { it > 0 } ?: screenEdge
        // E.g. a 1080x2400 screen with edge 720 gives 1080*720/1080 = 720 by 2400*720/1080 = 1600;
        // the /2*2 rounds each side down to an even size for the encoder.
        val width = metrics.widthPixels * edge / screenEdge / 2 * 2
        val height = metrics.heightPixels * edge / screenEdge / 2 * 2
        val quality = preferences.getInt("setting_quality", 0)
        val fps = preferences.getInt("setting_fps", 0)
        // setting_audio: 0 mute, 1 microphone, 2 internal, 3 both. The recorder takes the
        // microphone; the internal sound is captured beside it and joined at stop (below API 29
        // the microphone stands in for it).
        val source = preferences.getInt("setting_audio", 0)
        // Playback capture exists only from API 29, so below it internal is always false.
        val internal = source >= 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        // The microphone track is recorded for 1 and 3, and for 2 below API 29; only 0, and 2 on
        // API 29 and later, record without it.
        val audio = source > 0 && !(source == 2 && internal)
        recorder = MediaRecorder(this).apply {
            // Sources go before setOutputFormat and encoders after it; MediaRecorder rejects other
            // orders.
            if (audio) setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(file.path)
            setVideoSize(width, height)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            if (audio) setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // Stored quality must lie in 0..9: 1..9 pick 16 down to 1 Mbps, e.g. 3 gives
            // 12,000,000, and 0 gives 5 Mbps.
            setVideoEncodingBitRate(if (quality == 0) 5_000_000 else intArrayOf(16, 14, 12, 10, 8, 6, 4, 2, 1)[quality - 1] * 1_000_000)
            // Stored fps must lie in 0..5: 1..5 pick 120, 90, 60, 30 or 24, and 0 gives 30.
            setVideoFrameRate(if (fps == 0) 30 else intArrayOf(120, 90, 60, 30, 24)[fps - 1])
            // Its reports reach onRecorderInfo on the main thread (RunnableTask 24).
            setOnInfoListener { _, what, extra -> mainHandler.post(RunnableTask(RecorderInfo(this@ScreenRecordService, what, extra, "recorder info"), 24)) }
            prepare()
        }
        // The recorder's input surface exists only after prepare; the virtual display mirrors the
        // screen into it at the recording's size.
        virtualDisplay = projection?.createVirtualDisplay(
            "ScreenRecord", width, height, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder!!.surface, null, null
        )
        recorder!!.start()
        paused = false
        // The WAV sits beside the video under the same name, e.g. Record_x.mp4 and Record_x.wav,
        // and starts just after the video.
        if (internal) capturePlayback(File(file.path.removeSuffix(".mp4") + ".wav"))
        notifyState()
    }

    /** Records the device's playback through the projection into a 48 kHz stereo WAV, skipping paused parts. */
    @android.annotation.SuppressLint("MissingPermission")
    private fun capturePlayback(wav: File) {
        // Only media, game and unknown usages are captured, so sounds with other usages, such as
        // alarms, stay out.
        val record = AudioRecord.Builder()
            .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000).setChannelMask(AudioFormat.CHANNEL_IN_STEREO).build())
            .setAudioPlaybackCaptureConfig(AudioPlaybackCaptureConfiguration.Builder(projection!!)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA).addMatchingUsage(AudioAttributes.USAGE_GAME).addMatchingUsage(AudioAttributes.USAGE_UNKNOWN).build())
            .build()
        playbackRecord = record
        playbackFile = wav
        record.startRecording()
        playbackThread = Thread {
            RandomAccessFile(wav, "rw").use { out ->
                out.setLength(44)
                out.seek(44)
                val buffer = ByteArray(8192)
                // The loop runs until stopRecording clears playbackRecord; comparing with this
                // record means a later capture cannot keep this loop alive.
                while (playbackRecord == record) {
                    val read = record.read(buffer, 0, buffer.size)
                    // Audio read while paused is discarded, so the WAV has no stretch for the time
                    // the video was paused.
                    if (read > 0 && !paused) out.write(buffer, 0, read)
                }
                // The size fits an Int only below 2 GiB, which is about 3.1 hours at 48000 * 4 =
                // 192,000 bytes per second.
                val size = out.length().toInt() - 44
                out.seek(0)
                // Standard PCM header, little-endian: the RIFF size is 36 plus the data size; then
                // format 1 (PCM), 2 channels, 48000 Hz, a byte rate of 48000 * 4 because each
                // frame is 2 channels of 2 bytes, block align 4 and 16 bits.
                out.write(ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
                    .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(2).putInt(48000).putInt(48000 * 4)
                    .putShort(4).putShort(16).put("data".toByteArray()).putInt(size).array())
            }
        }.apply { start() }
    }

    /**
     * The stop step of internal audio: puts the WAV's sound into the recording at [video], alone
     * or, with [mix], mixed with the recording's microphone track; the WAV goes.
     */
    fun joinPlayback(video: String, wav: String, mix: Boolean) {
        // Written to a side file, e.g. Record_x_sound.mp4, that is renamed over the video only on
        // success; a failed run leaves the video as it was.
        val joined = video.removeSuffix(".mp4") + "_sound.mp4"
        // With mix, amix runs as long as the video's microphone track (duration=first); without it
        // the WAV becomes the only audio.
        val sound = if (mix) "-filter_complex [0:a][1:a]amix=inputs=2:duration=first[a] -map 0:v -map [a]" else "-map 0:v -map 1:a"
        // The paths are quoted so that spaces survive parseArguments; video is copied as it is and
        // only the audio is encoded.
        val session = SessionHandle(FFmpegKitConfig.parseArguments("-y -i \"$video\" -i \"$wav\" $sound -c:v copy -c:a aac \"$joined\""), null, FFmpegKitConfig.TAG)
        // This runs synchronously, which is why stopRecording calls it from a worker thread.
        FFmpegKitConfig.ffmpegExecute(session)
        if (SessionResult.isSuccess(session.returnCode)) File(joined).renameTo(File(video)) else File(joined).delete()
        File(wav).delete()
    }

    /** Mirrors the screen into an ImageReader and saves its first frame as a PNG in the image folder. */
    private fun takeScreenshot() {
        val metrics = resources.displayMetrics
        // Two buffers let acquireLatestImage skip an older frame; RGBA_8888 has the byte order
        // that copyPixelsFromBuffer expects for ARGB_8888.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
        imageReader = reader
        reader.setOnImageAvailableListener({
            val image = reader.acquireLatestImage() ?: return@setOnImageAvailableListener
            // A frame whose planes can't be read leaves the bitmap blank.
            val plane = runCatching { image.planes[0] }.getOrNull()
            // Rows can be padded past width*4, so the bitmap is made stride/pixelStride wide, e.g.
            // a stride of 4352 at 4 bytes gives 1088 for a 1080 screen; the crop below trims the
            // extra columns.
            val bitmap = Bitmap.createBitmap(plane?.run { rowStride / pixelStride } ?: image.width, image.height, Bitmap.Config.ARGB_8888)
            plane?.run { bitmap.copyPixelsFromBuffer(buffer) }
            val width = image.width
            // Only the first frame is used: the display, reader and projection are all closed
            // next.
            image.close()
            virtualDisplay?.release()
            reader.close()
            imageReader = null
            // Its onStop comes back into stopRecording, which finds no outputPath and returns.
            projection?.stop()
            File(AppConstants.imageFolderPath).mkdirs()
            val file = File(AppConstants.imageFolderPath, "Screenshot_" + FileUtils.getUniqueName() + ".png")
            // Cropped back to the image width to drop the row padding.
            file.outputStream().use { Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.height).compress(Bitmap.CompressFormat.PNG, 100, it) }
            screenshotPath = file.path
            // notifyState posts the idle notification again after this removes the foreground one.
            stopForeground(STOP_FOREGROUND_REMOVE)
            notifyState()
            // Once MediaStore holds the file, the preview shows it.
            MediaScannerConnection.scanFile(this, arrayOf(file.path), null, ScanResultHandler(this, file.path, 1))
        }, mainHandler)
        // Created after the listener is set, so the first frame cannot be missed.
        virtualDisplay = projection?.createVirtualDisplay(
            "Screenshot", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
        )
    }

    /** A file-size or time limit that the recorder reached ends the recording, as stop does. */
    fun onRecorderInfo(what: Int, extra: Int, message: String) {
        Log.i("ScreenRecordService", "$message: $what, $extra")
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED || what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) stopRecording()
    }

    /**
     * Ends the recording and returns to the idle notification. The captured playback, if any, is
     * joined to the file on a worker thread; then MediaStore scans it, and its row goes to
     * ProcessReceiver as record_complete while the videos tab reloads.
     */
    private fun stopRecording() {
        // Without a recording path there is nothing to stop; a projection stop after a screenshot
        // ends here.
        val path = outputPath ?: return
        recorder?.run { stop(); release() }
        recorder = null
        val wav = playbackFile
        // Cleared first so the capture loop ends; joined before release so the thread has stopped
        // reading and has written the WAV header.
        playbackRecord?.let { playbackRecord = null; it.stop(); playbackThread?.join(); it.release() }
        playbackFile = null
        virtualDisplay?.release()
        // Its onStop comes back into stopRecording, which then finds outputPath cleared and
        // returns.
        projection?.stop()
        outputPath = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        notifyState()
        startActivity(Intent(this, ProcessingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val scan = Runnable {
            // The scan may give a null uri, and then the item carries id 0.
            MediaScannerConnection.scanFile(this, arrayOf(path), null) { _, uri ->
                sendBroadcast(Intent(this, ProcessReceiver::class.java)
                    .putExtra("status", "record_complete")
                    .putExtra("item", FilePickerItemModel(id = uri?.let { ContentUris.parseId(it) } ?: 0, path = path).toJson()))
                EventBus.getDefault().post(AppEvent("update_list_video", "update_list_video"))
            }
        }
        // The join runs off the main thread because ffmpeg runs synchronously; the scan is posted
        // back to the main thread afterwards.
        if (wav == null) scan.run() else Thread {
            // setting_audio is read again here: 3 mixes the microphone with the playback, and 2
            // replaces the audio with it.
            joinPlayback(path, wav.path, preferences.getInt("setting_audio", 0) == 3)
            mainHandler.post(scan)
        }.start()
    }

    /**
     * The request code is the status's hash so that each action keeps its own PendingIntent; equal
     * codes would overwrite one another's extras under FLAG_UPDATE_CURRENT.
     */
    private fun receiverIntent(status: String) = PendingIntent.getBroadcast(
        this, status.hashCode(), Intent(this, NotificationReceiver::class.java).putExtra("status", status),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    private fun action(status: String, title: Int) = Notification.Action.Builder(null, getString(title), receiverIntent(status)).build()

    fun notification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel that already exists only updates its name, so it is done on every
        // build.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        val title = getString(if (recorder == null) R.string.app_name else if (paused) R.string.record_paused else R.string.recording)
        // Its own small layout: the title, and Home, Edit and Settings for MainActivity's tabs.
        val controls = RemoteViews(packageName, R.layout.notification_record).apply {
            setTextViewText(R.id.notificationTitle, title)
            mapOf(R.id.notificationHome to "home", R.id.notificationEdit to "edit", R.id.notificationSetting to "setting")
                .forEach { (id, status) -> setOnClickPendingIntent(id, receiverIntent(status)) }
        }
        return Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.img_placeholder_video)
            .setContentTitle(title)
            .setCustomContentView(controls)
            .setStyle(Notification.DecoratedCustomViewStyle())
            .setOngoing(true)
            .addAction(if (recorder == null) action("record", R.string.record_start) else if (paused) action("resume", R.string.record_resume) else action("pause", R.string.record_pause))
            .addAction(if (recorder == null) action("screenshot", R.string.record_screenshot) else action("stop", R.string.record_stop))
            .build()
    }

    /** The preview's menu: open, delete, edit or share its item. */
    override fun onItemClick(item: MediaItem, isSelected: Boolean) = startActivity(
        (if (item.type == MediaType.Video) Intent(this, VideoPlayingActivity::class.java).putExtra("item", item.toJson())
        else Intent(this, PhotoViewActivity::class.java).putExtra("items", listOf(item).toJson()).putExtra("current_position", 0))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )

    override fun onDeleteRequested(item: MediaItem) {
        contentResolver.delete(ContentUris.withAppendedId(
            if (item.type == MediaType.Video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.id
        ), null, null)
    }

    override fun onEditClick(item: MediaItem) = startActivity(
        (if (item.type == MediaType.Video) Intent(this, EditVideoActivity::class.java).putExtra("items", listOf(item).toJson())
        else Intent(this, EditImageActivity::class.java).putExtra("file_path", item.path).putExtra("is_localpath", true))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )

    override fun onShareClick(item: MediaItem) = MediaScannerConnection.scanFile(
        this, arrayOf(item.path), null, ScanResultHandler(this, if (item.type == MediaType.Video) "video/*" else "image/*", 0)
    )

    override fun onCompressClick(item: MediaItem) {}

    override fun onRenameClick(item: MediaItem) {}

    /**
     * Uses the foreground notification's id, so the notification is replaced in place.
     */
    private fun notifyState() = getSystemService(NotificationManager::class.java).notify(NOTIFICATION_ID, notification())

    companion object {
        const val CHANNEL_ID = "screen_record"
        const val NOTIFICATION_ID = 1001

        /** A capture consent handed on without extras (CallbackDispatcher kind 9); used once. */
        var projectionData: Intent? = null
    }
}
