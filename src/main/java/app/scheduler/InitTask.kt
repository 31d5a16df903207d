/*
 * Dispatches one background job per kind value, casting payload to the type that branch needs and
 * returning that branch's result. Kinds 0 and 5 return a value, 1 wraps a composition, 2 to 4
 * return null, 6 returns cached data or null, 7 and 8 return Unit, and every other kind casts
 * payload to AdTask. The task itself holds no state beyond payload and kind. Any locking is done
 * on objects reached through the payload. A payload of the wrong type makes the cast throw before
 * the branch does any work.
 */
package app.scheduler

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.work.impl.WorkDatabase
import app.media.adapter.MultiTypeAdapter
import adtasks.AdTask
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieResult
import app.callbacks.CallbackDispatcher
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.facebook.internal.Utility
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.UserSettingsManager
import com.facebook.ActivationLogTask
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.compress_video.CompressVideoViewModel
import com.vungle.ads.internal.y0_2
import video.process.CompressJob
import configstore.CachedData
import configstore.FileCache
import app.core.CrashReporter
import app.editvideo.EditVideoFragment
import profilefetch.ProfileFetchCallback
import remoteconfig.CacheHolder
import remoteconfig.ConfigLoader
import sdkhelpers.SdkCompanion
import ffmpeg.SessionHandle
import ffmpeg.SessionResult
import app.media.AppConstants
import app.media.FileUtils
import workdb.IdCounter
import lottie.cache.TypedHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

/** Runs one of several background jobs, selected by [kind], on [payload]. */
class InitTask(val payload: Any?, val kind: Int) : Callable<Any?> {

    /**
     * The when is an expression, so each branch's last value is what call() returns to the
     * executor or caller that runs this Callable.
     */
    override fun call(): Any? = when (kind) {
        // Takes the next value of the counter stored under the key next_alarm_manager_id in the
        // WorkDatabase held by the TypedHolder.
        0 -> IdCounter.next((payload as TypedHolder).target as WorkDatabase, "next_alarm_manager_id")
        1 -> LottieResult(payload as LottieComposition)
        2 -> {
            com.mbridge.msdk.dycreator.baseview.NullCheck.checkNotNull(payload)
            val accessTokenManager = com.facebook.AccessTokenManager.getInstance()
            val tokenPrefs = accessTokenManager.accessTokenCache.sharedPreferences
            // A token is restored only if the key exists, the stored string is non-null and it
            // parses; a JSONException gives null, so startup goes on without a cached token.
            val cachedToken: com.facebook.AccessToken? =
                if (tokenPrefs.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    val tokenJson = tokenPrefs.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
                    if (tokenJson != null) {
                        try {
                            androidx.work.ExecutorErrorLogger.createFromJSONObject(JSONObject(tokenJson))
                        } catch (e: JSONException) {
                            null
                        }
                    } else null
                } else null
            if (cachedToken != null) {
                accessTokenManager.setCurrentAccessToken(cachedToken, false)
            }
            // The profile is restored the same way: a missing string or malformed JSON leaves
            // cachedProfile null and the current profile unchanged.
            val profileManager = ProfileManager.getInstance()
            val profileJson = profileManager.profileCache.sharedPreferences.getString("com.facebook.ProfileManager.CachedProfile", null)
            val cachedProfile = if (profileJson != null) {
                try {
                    Profile(JSONObject(profileJson))
                } catch (e: JSONException) {
                    null
                }
            } else null
            if (cachedProfile != null) {
                profileManager.setCurrentProfile(cachedProfile, false)
            }
            // A profile is fetched only when the token is active and none was restored from the
            // cache; the request runs asynchronously with ProfileFetchCallback and the token
            // string.
            if (androidx.work.ExecutorErrorLogger.isCurrentAccessTokenActive()) {
                if (ProfileManager.getInstance().currentProfile == null) {
                    val currentToken = androidx.work.ExecutorErrorLogger.getCurrentAccessToken()
                    if (currentToken != null) {
                        // isCurrentAccessTokenActive() is read again here, so if it has turned false since the outer check,
                        // the profile is cleared instead of fetched.
                        if (!androidx.work.ExecutorErrorLogger.isCurrentAccessTokenActive()) {
                            ProfileManager.getInstance().setCurrentProfile(null, true)
                        } else {
                            Utility.getGraphMeRequestWithCacheAsync(ProfileFetchCallback(), currentToken.token)
                        }
                    }
                }
            }
            val ctx = com.facebook.FacebookSdk.getApplicationContext()
            val appId = com.facebook.FacebookSdk.applicationId
            // A null analytics executor throws IllegalStateException, which is not caught here and
            // ends call() before the app-link and flush steps.
            if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                val logger = com.facebook.appevents.AppEventsLoggerImpl(ctx, appId)
                val exec = com.facebook.appevents.AppEventsLoggerImpl.getAnalyticsExecutor()
                if (exec == null) throw IllegalStateException("Required value was null.")
                exec.execute(ActivationLogTask(4, ctx, logger))
            }
            // This step is skipped once UserSettingsManager is flagged as crashing. A missing package is ignored
            // silently, and any other throwable is reported instead of propagating.
            if (!CrashReporter.isCrashing(UserSettingsManager::class.java)) {
                try {
                    val appContext = com.facebook.FacebookSdk.getApplicationContext()
                    // GET_META_DATA is required for metaData to be filled; the flag is read with a
                    // default of false, so a missing entry skips the app-link event.
                    val appInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                    val metaData = appInfo.metaData
                    if (metaData != null && metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                        val appLinkLogger = com.facebook.appevents.InternalAppEventsLogger(appContext)
                        val params = Bundle()
                        // The bundle carries the warning only when Utility.isAutoAppLinkSetup() is false. The event is
                        // sent only if UserSettingsManager.getAutoLogAppEventsEnabled() holds.
                        if (!Utility.isAutoAppLinkSetup()) {
                            params.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                            Log.w("com.facebook.s0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                        }
                        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                            appLinkLogger.loggerImpl.logEvent(params, "fb_auto_applink")
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                } catch (t: Throwable) {
                    CrashReporter.report(UserSettingsManager::class.java, t)
                }
            }
            val applicationContext = com.facebook.FacebookSdk.getApplicationContext().applicationContext
            val loggerImpl = SdkCompanion.newLogger(applicationContext).loggerImpl
            // The flush is guarded by the same CrashReporter flag pattern as the app-link step,
            // keyed on this loggerImpl; any throwable is reported, and the branch still returns
            // null.
            if (!CrashReporter.isCrashing(loggerImpl)) {
                try {
                    com.facebook.appevents.AppEventQueue.flush(com.facebook.appevents.FlushReason.EXPLICIT)
                } catch (t: Throwable) {
                    CrashReporter.report(loggerImpl, t)
                }
            }
            null
        }
        3 -> {
            val keysMap = payload as metadata.SerializableKeysMap
            // The queued serializer is cleared before the snapshot is taken.
            keysMap.queuedSerializer.set(null)
            // The snapshot and the mark reset happen together under keysMap's lock, so a mark set
            // concurrently is not lost. The write runs outside the lock. When the keys are
            // unmarked, nothing is written.
            val keys = synchronized(keysMap) {
                val ref = keysMap.map
                if (ref.isMarked) {
                    val snapshot = ref.reference.snapshot()
                    ref.set(ref.reference, false)
                    snapshot
                } else null
            }
            if (keys != null) {
                val writer = keysMap.metadata
                // The snapshot is written under the writer's session identifier, with the
                // isInternal flag passed through unchanged.
                writer.metaDataStore.writeKeys(writer.sessionIdentifier, keys, keysMap.isInternal)
            }
            null
        }
        4 -> {
            val holder = payload as CacheHolder
            // All three in-memory caches are emptied before the backing preferences. commit()
            // writes synchronously, and it runs under preferences.lock, so it does not interleave
            // with other code that holds that lock.
            holder.fetchedCache.clear()
            holder.activatedCache.clear()
            holder.defaultsCache.clear()
            val preferences = holder.preferences
            synchronized(preferences.lock) {
                preferences.prefs.edit().clear().commit()
            }
            null
        }
        5 -> (payload as ConfigLoader).load()
        6 -> readCachedData()
        7 -> {
            val viewModel = payload as CompressVideoViewModel
            // The job is stored on the view model before any encoding starts.
            val job = CompressJob(viewModel.video, viewModel.targetSize, viewModel.quality, viewModel)
            viewModel.compressJob = job
            val editFolder = AppConstants.outputDir
            // If the folder cannot be created, the branch throws before listener.onStart, so the
            // listener gets no callbacks.
            if (!AppConstants.createFolder(editFolder)) {
                throw Exception("Can't create edit folder")
            }
            val listener = job.listener
            listener.onStart()
            val video = job.video
            val videoWidth = video.width
            val videoHeight = video.height
            val size = job.targetSize
            // scale the shorter side to the target size, keeping the aspect ratio
            if (videoWidth < videoHeight) {
                // The ratio uses float division so it is not truncated. Example: 1920x1080 with a
                // target of 720 takes the wider branch, so width = 1920/1080*720 = 1280 and height
                // = 720.
                job.height = (videoHeight.toFloat() / videoWidth * size).toLong()
                job.width = size.toLong()
            } else if (videoWidth > videoHeight) {
                job.width = (videoWidth.toFloat() / videoHeight * size).toLong()
                job.height = size.toLong()
            } else {
                job.width = size.toLong()
                job.height = size.toLong()
            }
            // video bitrate (bit/s) per quality level; it keeps the output smaller than the source
            val bitrate = when (job.quality) {
                0 -> {
                    job.width * job.height / 4
                }
                else -> {
                    job.width * job.height / 2
                }
            }
            // The callback is set globally, so it replaces any earlier statistics callback for all
            // later sessions.
            FFmpegKitConfig.globalStatisticsCallback = CallbackDispatcher(job, 6)
            val outputPath = editFolder + File.separator + "Compress_" + FileUtils.getUniqueName() + ".mp4"
            job.outputPath = outputPath
            val inputPath = video.filePath
            var width = job.width.toInt()
            var height = job.height.toInt()
            // the encoder needs even frame dimensions
            if (width % 2 != 0) {
                width++
            }
            if (height % 2 != 0) {
                height++
            }
            // If either side is zero or negative, no size argument is passed, and the output keeps
            // the source dimensions.
            val sizeArg = if (width > 0 && height > 0) " -s ${width}x$height" else ""
            // The paths are quoted so spaces survive. The output is forced to 24 fps at the
            // quality's bitrate, and the audio is copied without re-encoding.
            val command = "-i \"$inputPath\"$sizeArg -b:v $bitrate -r 24 -preset ultrafast -c:a copy \"$outputPath\""
            Log.i("FfmpegUtil", "Compress video: $command")
            val session = SessionHandle(FFmpegKitConfig.parseArguments(command), null, FFmpegKitConfig.TAG)
            // The source duration is recorded against this session's id before execution starts.
            job.durationById[session.id] = video.duration
            // This call returns after FFmpeg finishes, so returnCode is read from the completed
            // session.
            FFmpegKitConfig.ffmpegExecute(session)
            val returnCode = session.returnCode
            // Return code 255 takes the cancel path. Any other code that SessionResult.isSuccess
            // rejects takes the error path. Both delete the partial output, while success passes
            // the path to onSuccess.
            if (returnCode != null && returnCode.code == 255) {
                listener.onCancel()
                File(job.outputPath).delete()
            } else if (!SessionResult.isSuccess(returnCode)) {
                listener.onError()
                File(job.outputPath).delete()
            } else {
                listener.onSuccess(job.outputPath)
            }
            Unit
        }
        8 -> {
            val fragment = payload as EditVideoFragment
            val activity = fragment.requireActivity()
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity, and then no adapter is assigned.
            fragment.timelineAdapter = MultiTypeAdapter(activity, fragment.items, fragment)
            Unit
        }
        else -> y0_2.a(payload as AdTask)
    }

    /**
     * Reads the whole cache file as one UTF-8 JSON document while holding the FileCache's lock. A
     * missing file or malformed JSON returns null, and other I/O exceptions propagate. The stream
     * is closed in finally on every path.
     */
    private fun readCachedData(): CachedData? {
        val fileCache = payload as FileCache
        synchronized(fileCache) {
            var stream: FileInputStream? = null
            try {
                stream = fileCache.context.openFileInput(fileCache.fileName)
                val available = stream.available()
                val bytes = ByteArray(available)
                stream.read(bytes, 0, available)
                return CachedData.fromJson(JSONObject(String(bytes, charset("UTF-8"))))
            } catch (e: JSONException) {
                return null
            } catch (e: FileNotFoundException) {
                return null
            } finally {
                stream?.close()
            }
        }
    }
}
