/*
 * Routes many unrelated callback interfaces through one class: each instance pairs a target object
 * with an integer kind, most overrides cast target to the type they need, and kind picks a branch
 * where one interface serves several targets. The overrides cover task continuations, app set id
 * delivery, impressions, filter and sticker picks in the image editor, progress merging for video
 * jobs, ad revenue and attribution recording, activity results, side sheet state and slide
 * animation setup. No state is kept between calls; it all lives in target, so pairing a kind with
 * the wrong target fails at the first cast with a ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.ads.mediation.BannerListenerHolder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.ScreenRecordService
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.playing_video.VideoPlayingActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.record_success.RecordSuccessActivity
import com.vungle.ads.a0_2
import com.vungle.ads.i1_2
import com.vungle.ads.ImpressionTracker
import com.vungle.ads.internal.ImpressionListener
import com.vungle.ads.internal.platform.AndroidPlatform
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.BaseActivity
import app.imageedit.fragment.FilterFragment
import app.imageedit.fragment.StickerFragment
import app.editvideo.EditVideoFragment
import app.ui.setting.SettingsFragment
import app.ui.binding.RecordSettingsBinding
import app.video.VideoFragment
import app.banner.AdBannerHolder
import app.imageedit.fragment.AddTextFragment
import com.xinlan.imageeditlibrary.view.CustomEditTextWithBackPressEvent
import video.process.CompressJob
import video.process.FfmpegHelper
import video.process.ImagesToVideosHelper
import ui.sticker.StickerBitmapSource
import ui.sticker.StickerRenderer
import items.FilterItem
import items.StickerItem
import java.io.IOException
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.math.abs
import kotlin.math.min
import imagetask.ApplyFilterTask
import progress.ProgressEvent
import progress.ProgressFormatter
import progress.ProgressListener
import com.nlbn.ads.util.AdManagerProvider
import storage.PreferenceStore
import handler.AttributionHandler
import bridge.ResultCallbackBridge
import provider.TaskResultProvider
import transform.ContinuationHandler
import sessions.SessionEvent
import sessions.SessionEventHolder
import animation.AnimationListener
import animation.ViewSlideAnimator
import config.ConfigRequest
import config.ConfigRequestHandler
import events.PaidEventHandler

/**
 * Shared implementation of several small callbacks. [kind] selects the branch
 * to run and [target] is the object that branch works on.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) :
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    ContinuationHandler,
    OnSuccessListener<Any?>,
    OnAttributionChangedListener,
    OnPaidEventListener,
    ImpressionListener,
    ProgressListener,
    ActivityResultCallback<Any?>,
    AnimationListener,
    AttributionHandler,
    PaidEventHandler,
    StickerBitmapSource,
    CustomEditTextWithBackPressEvent.OnBackPressListener,
    ResultCallbackBridge {

    /** Kind 20: the back key in the text panel's field closes the keyboard. */
    override fun onBackPress() {
        (target as AddTextFragment).hideKeyboard()
    }

    /**
     * Hands target and the result to AndroidPlatform.updateAppSetId; a result that is not an
     * AppSetIdInfo fails the cast before the call.
     */
    override fun onSuccess(result: Any?) {
        AndroidPlatform.updateAppSetId(target as AndroidPlatform, result as AppSetIdInfo)
    }

    /**
     * Ignores the incoming result and returns an already completed task whose value is target
     * itself, so the next stage of the chain receives the provider instead of the previous value.
     */
    override fun then(result: Any?): Task<Any?> {
        val provider = target as TaskResultProvider
        return Tasks.forResult(provider)
    }

    override fun onImpression(view: View?) {
        when (kind) {
            // Kind 17 goes through ImpressionTracker with target as an a0_2. Every other kind uses i1_2.
            17 -> ImpressionTracker.onImpression(target as a0_2, view)
            else -> i1_2.onImpression(target as i1_2, view)
        }

    }

    /**
     * One override with two meanings, chosen by kind: kind 0 only counts down a latch, and every
     * other kind reads a registration token out of a Bundle result.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 0 only releases whoever waits on the latch; the task's outcome is never
            // inspected and null is returned.
            0 -> {
                (target as CountDownLatch).countDown()
                return null
            }

            else -> {
                // getResult rethrows the task's failure directly when it is an IOException; a
                // successful task with no Bundle is reported as SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // The keys are checked in a fixed order: "registration_id" first, then
                // "unregistered", and "error" is read only when both are absent; an empty bundle
                // logs a warning and throws SERVICE_NOT_AVAILABLE.
                var token: String? = result.getString("registration_id")
                if (token == null) {
                    token = result.getString("unregistered")
                    if (token == null) {
                        val error = result.getString("error")
                        // "RST" is mapped to INSTANCE_ID_RESET; any other non-null error text
                        // becomes the exception message as it is.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                // The returned token is either the registration id or the unregistered value,
                // whichever was found first.
                return token
            }
        }
    }

    override fun onItemSelected(item: Serializable?) {
        when (kind) {
            21 -> {
                val filterFragment = target as FilterFragment
                val name = (item as FilterItem).name
                // Linear search for the picked name in filterNames, which is re-read on every
                // pass; it ends with the matching position, or -1 when the list holds no match,
                // e.g. names [A, B, C] and C gives 2.
                var index = 0
                while (true) {
                    val filters = filterFragment.filterNames
                    if (index >= filters.size) {
                        index = -1
                        break
                    }
                    if (filters[index] == name) {
                        break
                    }
                    index++
                }
                // A name not in the list changes nothing.
                if (index != -1) {
                    if (index == 0) {
                        // The first entry is the unfiltered original
                        val editActivity = filterFragment.activity
                        editActivity.mainImage.setImageBitmap(editActivity.mainBitmap)
                        // Besides showing the main bitmap, originalBitmap is pointed back at the
                        // activity's main bitmap.
                        filterFragment.originalBitmap = filterFragment.activity.mainBitmap
                    } else {
                        // Any other position runs the filter task with that position as its
                        // argument.
                        ApplyFilterTask(filterFragment, 0).execute(index)
                    }
                }
            }

            else -> {
                val stickerFragment = target as StickerFragment
                val path = (item as StickerItem).assetName
                val stickerView = stickerFragment.stickerView
                val assets = stickerFragment.resources.assets
                var bitmap: Bitmap? = null
                try {
                    // The item's asset name is opened from the app's assets; on an IOException the
                    // trace is printed and no sticker is added.
                    val stream = assets.open(path)
                    bitmap = BitmapFactory.decodeStream(stream)
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }
                val sticker = StickerRenderer(stickerView.context)
                sticker.bitmap = bitmap
                Rect(0, 0, bitmap!!.width, bitmap.height)
                // Fit the sticker into half the view width, centred in the view
                val width = min(bitmap.width, stickerView.width shr 1)
                // Height keeps the bitmap's aspect ratio, using integer division. Example: a
                // 400x200 bitmap in a 600x900 view gives width min(400, 300) = 300, height
                // 200*300/400 = 150, left 300-150 = 150 and top 450-75 = 375, so destRect is (150,
                // 375, 450, 525).
                val height = bitmap.height * width / bitmap.width
                val left = (stickerView.width shr 1) - (width shr 1)
                val top = (stickerView.height shr 1) - (height shr 1)
                sticker.destRect = RectF(
                    left.toFloat(),
                    top.toFloat(),
                    (left + width).toFloat(),
                    (top + height).toFloat()
                )
                // The matrix translates to destRect's top-left corner and then scales about that
                // same corner, so bitmap pixel (0,0) stays at (left, top); in the example the
                // scale is 0.75 on both axes and pixel (400,200) lands at (450, 525).
                val matrix = Matrix()
                sticker.matrix = matrix
                val destRect = sticker.destRect
                matrix.postTranslate(destRect.left, destRect.top)
                val stickerMatrix = sticker.matrix
                val scaleX = width.toFloat() / bitmap.width
                val scaleY = height.toFloat() / bitmap.height
                val scaledRect = sticker.destRect
                stickerMatrix.postScale(scaleX, scaleY, scaledRect.left, scaledRect.top)
                // initialWidth records destRect's width when the sticker is created, 300 in the
                // example.
                sticker.initialWidth = sticker.destRect.width()
                sticker.selected = true
                // The border is a separate copy of destRect grown by 25 on every side, so changing
                // borderRect leaves destRect as it is.
                val borderRect = RectF(sticker.destRect)
                sticker.borderRect = borderRect
                borderRect.left -= 25.0f
                borderRect.right += 25.0f
                borderRect.top -= 25.0f
                borderRect.bottom += 25.0f
                // The icon source rect spans the whole shared delete icon bitmap.
                sticker.iconSourceRect =
                    Rect(0, 0, StickerRenderer.deleteIcon.width, StickerRenderer.deleteIcon.height)
                val topLeftBorder = sticker.borderRect
                // Each corner icon is a 60x60 square centred on a corner of the border, top-left
                // here and bottom-right below.
                sticker.topLeftIconRect = RectF(
                    topLeftBorder.left - 30.0f,
                    topLeftBorder.top - 30.0f,
                    topLeftBorder.left + 30.0f,
                    topLeftBorder.top + 30.0f
                )
                val bottomRightBorder = sticker.borderRect
                sticker.bottomRightIconRect = RectF(
                    bottomRightBorder.right - 30.0f,
                    bottomRightBorder.bottom - 30.0f,
                    bottomRightBorder.right + 30.0f,
                    bottomRightBorder.bottom + 30.0f
                )
                // The hit rects start as copies of the icon rects, not shared objects, so each can
                // be changed on its own.
                sticker.bottomRightHitRect = RectF(sticker.bottomRightIconRect)
                sticker.topLeftHitRect = RectF(sticker.topLeftIconRect)
                // The sticker held in selectedSticker, if any, is deselected first, so only the new
                // sticker ends up selected.
                val current = stickerView.selectedSticker
                if (current != null) {
                    current.selected = false
                }
                // The pre-increment gives the new sticker a key one past the previous value of addedCount.
                stickerView.stickers.put(++stickerView.addedCount, sticker)
                // Invalidating makes the view redraw with the new sticker included.
                stickerView.invalidate()
            }

        }
    }

    /**
     * Passes target as the request and kind as an extra int to the handler given as listener; a
     * listener of any other type fails the cast.
     */
    override fun invoke(listener: Any?) {
        val request = target as ConfigRequest
        val handler = listener as ConfigRequestHandler
        handler.onRequest(request, kind)
    }

    override fun onProgress(event: ProgressEvent) {
        val progress = event.progress
        val id = event.id
        var total = 0.0f
        when (kind) {
            8 -> {
                val imagesToVideosHelper = target as ImagesToVideosHelper
                // Kind 8 divides progress by the duration stored for this id alone, with no
                // sharing across items: progress 30 of duration 120 gives 25. An id with no stored
                // duration throws at the !! operator.
                val percent = (progress.toFloat() / imagesToVideosHelper.durationMap[id]!! * 100.0f).toInt()
                // Only values from 1 to 99 are sent, and there is no check against an earlier
                // percent, so equal or lower values can be sent again.
                if (percent > 0 && percent >= 0 && percent < 100) {
                    val text = ProgressFormatter.concat(percent, "%")
                    imagesToVideosHelper.listener.onProgress(text)
                }
            }

            7 -> {
                val ffmpegHelper = target as FfmpegHelper
                val progressById = ffmpegHelper.progressById
                // Every item contributes an equal share of the overall 100 %
                val share = 100.0f / ffmpegHelper.items.size
                val duration = ffmpegHelper.durationById[id]!!
                // Kind 7 stores each id's fraction of its own duration times its share, and the
                // overall percent is the sum over the ids that have reported so far. Example: 4
                // items give a share of 25; id A at 60 of 120 stores 12.5 and id B at 120 of 120
                // stores 25, so the total 37.5 becomes 37.
                progressById[id] = progress / duration.toFloat() * share
                for (entry in ffmpegHelper.progressById.entries) {
                    total += entry.value.toFloat()
                }
                val percent = total.toInt()
                // An update goes out only when the whole percent rises above lastPercent and stays
                // below 100, so repeated or falling values are dropped and 100 is never sent from
                // here.
                if (percent > ffmpegHelper.lastPercent && percent >= 0 && percent < 100) {
                    ffmpegHelper.lastPercent = percent
                    val text = ProgressFormatter.concat(percent, "%")
                    ffmpegHelper.listener.onProgress(text)
                }
            }

            else -> {
                val compressJob = target as CompressJob
                val progressById = compressJob.progressById
                val durationById = compressJob.durationById
                // Every item contributes an equal share of the overall 100 %
                val share = 100.0f / durationById.size
                val duration = durationById[id]!!
                progressById[id] = progress / duration.toFloat() * share
                for (entry in compressJob.progressById.entries) {
                    total += entry.value.toFloat()
                }
                val percent = total.toInt()
                // The same rule as kind 7 applies: only rising values from 0 to 99 reach the
                // listener, and lastPercent is moved forward before the listener is called.
                if (percent > compressJob.lastPercent && percent >= 0 && percent < 100) {
                    compressJob.lastPercent = percent
                    val text = ProgressFormatter.concat(percent, "%")
                    compressJob.listener.onProgress(text)
                }
            }

        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        // The banner holder is reached through target; its context and the ad view's unit id go
        // with the paid value, and the final 1 is passed on as it is.
        val bannerHolder = (target as BannerListenerHolder).bannerHolder as AdBannerHolder
        AdManagerProvider.trackAdRevenue(bannerHolder.context, adValue, bannerHolder.adView.adUnitId, 1)
    }

    /**
     * Encodes the session event to a string with the shared encoder, logs it at debug level, and
     * returns the string's UTF-8 bytes.
     */
    override fun apply(input: Any?): ByteArray {
        val encoded = SessionEventHolder.encoder.encode(input as SessionEvent)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun onAttributionChanged(adjustAttribution: AdjustAttribution) {
        // The network name is lowercased with the device's default locale before it is stored
        // under "admob_network" through edit and apply.
        val network = adjustAttribution.network.lowercase(Locale.getDefault())
        PreferenceStore.preferences.edit().putString("admob_network", network).apply()
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // Kind 9 ignores the result code and acts whenever data is present.
            9 -> {
                val baseActivity = target as BaseActivity<*>
                val activityResult = result as ActivityResult
                val data = activityResult.data
                if (data != null) {
                    // The projection data is stored only for the "record" and "screenshot"
                    // actions; any non-empty action is copied onto the service intent, while an
                    // empty action starts the service with no action set.
                    if (baseActivity.action == "record" || baseActivity.action == "screenshot") {
                        ScreenRecordService.projectionData = data
                    }
                    val intent = Intent(baseActivity, ScreenRecordService::class.java)
                    if (baseActivity.action != "") {
                        intent.action = baseActivity.action
                    }
                    baseActivity.startService(intent)
                }
            }

            10 -> {
                val editVideoFragment = target as EditVideoFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // The "items" extra is passed to the view model as it is, even when it is
                        // absent and so null.
                        val items = data.getStringExtra("items")
                        editVideoFragment.viewModel().loadItems(items)
                    }
                }
            }

            11 -> {
                val mainActivity = target as MainActivity
                val map = result as Map<*, *>
                // Kind 11 gets a permission-to-granted map; onPermissionGranted runs once for each
                // granted entry, so two grants call it twice and no grants never call it.
                for (entry in map.entries) {
                    if (entry.value as Boolean) {
                        mainActivity.onPermissionGranted()
                    }
                }
            }

            12 -> {
                val settingsFragment = target as SettingsFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // The returned "setting_audio" string is shown in the settings binding's
                        // audio label.
                        val audio = data.getStringExtra("setting_audio")
                        val binding = settingsFragment.getBinding() as RecordSettingsBinding
                        binding.tvAudio.setText(audio)
                    }
                }
            }

            13 -> {
                val videoFragment = target as VideoFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // The pending file id is converted to Long and deleted only after an OK
                    // result; a null id does nothing.
                    val pendingId = videoFragment.pendingFileId
                    if (pendingId != null) {
                        videoFragment.deleteFile(pendingId.toLong())
                    }
                }
            }

            14 -> {
                val photoViewActivity = target as PhotoViewActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Kind 14 reloads the photo only when the result is OK.
                    photoViewActivity.reloadPhoto()
                }
            }

            15 -> {
                val videoPlayingActivity = target as VideoPlayingActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val mediaItem = videoPlayingActivity.selectedItem
                    if (mediaItem != null) {
                        // Kind 15 deletes the selected item's video by its id after an OK result,
                        // and does nothing when no item is selected.
                        videoPlayingActivity.deleteVideo(mediaItem.id)
                    }
                }
            }

            else -> {
                // Every kind not matched above, including any unexpected value, lands here and
                // treats target as a RecordSuccessActivity whose pending fileId is deleted after
                // an OK result.
                val recordSuccessActivity = target as RecordSuccessActivity
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val pendingId = recordSuccessActivity.fileId
                    if (pendingId != null) {
                        recordSuccessActivity.deleteFile(pendingId.toLong())
                    }
                }
            }

        }
    }

    override fun perform(view: View?): Boolean {
        val behavior = target as SideSheetBehavior<*>
        // The kind is passed straight to setSheetState, and the call always reports true.
        behavior.setSheetState(kind)
        return true
    }

    override fun slideIn() {
        val animator = target as ViewSlideAnimator
        val view = animator.view
        var measuredHeight = view.measuredHeight
        val layoutParams = view.layoutParams
        // Slide along the bottom edge, otherwise along the top
        val fromBottom = (kind and Gravity.BOTTOM) == Gravity.BOTTOM
        // kind is read as Gravity flags: the bottom case needs all of Gravity.BOTTOM's bits set,
        // and the margin on the chosen side is added to the distance when the layout params carry
        // margins.
        if (layoutParams != null && layoutParams is ViewGroup.MarginLayoutParams) {
            measuredHeight += if (fromBottom) layoutParams.bottomMargin else layoutParams.topMargin
        }
        // Only the values and duration are set here, and the animation is not started; the end
        // value is positive for the bottom case and negative for the top case.
        animator.setFloatValues(
            view.translationY,
            if (fromBottom) measuredHeight.toFloat() else (-measuredHeight).toFloat()
        )
        // The duration shrinks with the share of the distance already covered: with height 200 and
        // translationY 50 it is (1 - 0.25) * 150 = 112 ms, and a view with zero translation gets
        // the full 150 ms.
        animator.setDuration(((1.0f - abs(view.translationY / measuredHeight)) * 150.0f).toLong())
    }
}
