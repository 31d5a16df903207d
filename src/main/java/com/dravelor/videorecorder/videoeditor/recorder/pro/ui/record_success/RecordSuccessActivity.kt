/*
 * Shows the result of a finished recording and lets the user leave it or delete it. initViews
 * reads the recorded item from the "item" JSON extra, then fills in the thumbnail, the play icon
 * and the file name. It also binds five controls to RecordSuccessClickListener. deleteFile removes
 * a video by its MediaStore id and then opens MainActivity. On Android Q and later, a
 * RecoverableSecurityException sends the user to a system consent prompt through
 * deleteRequestLauncher. When that prompt returns OK, the launcher retries using the fileId field,
 * not the argument, so the field must already hold the id.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.record_success

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import model.FilePickerItemModel
import com.facebook.appevents.AppHelpers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import utils.ViewUtils
import app.base.BaseActivity
import app.recordsuccess.RecordSuccessClickListener
import app.utils.AppConstants
import kinds.MediaType
import utils.makeGone
import app.ui.binding.ActivityRecordSuccessBinding
import java.io.File

class RecordSuccessActivity : BaseActivity<ActivityRecordSuccessBinding>(
    ActivityRecordSuccessBinding::inflate
) {
    var fileId: Long? = null
    var currentItem: FilePickerItemModel? = null
    /**
     * The launcher is registered in a field initializer, during construction. That meets the rule
     * that registerForActivityResult runs before the activity reaches STARTED.
     */
    val deleteRequestLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            // retry the deletion once the user has granted access
            if (result.resultCode == RESULT_OK) {
                fileId?.let { deleteFile(it) }
            }
        }
    companion object{
        const val DEFAULT_VALUE = 0
    }
    /**
     * Only a SecurityException is caught. Below Q, or when the exception is not recoverable, the
     * call ends with nothing deleted and no navigation.
     */
    fun deleteFile(fileId: Long) {
        try {
            // The id is appended to the external video collection, so id 42 gives that
            // collection's URI ending in "/42".
            val uri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                fileId
            )
            contentResolver.delete(uri, null, null)
            // This runs whenever delete returns without throwing. The row count is not checked, so
            // deleting zero rows still navigates.
            openMainActivity()
        } catch (securityEx: SecurityException) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (securityEx is RecoverableSecurityException) {
                    try {
                        // This sender opens the system prompt that lets the user grant this app
                        // access to the item.
                        val intentSender = securityEx.userAction.actionIntent.intentSender
                        val request =
                            IntentSenderRequest.Builder(intentSender).build()
                        deleteRequestLauncher.launch(request)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // The extra carries this class's simple name, "RecordSuccessActivity", as the screen the
        // user came from.
        intent.putExtra("key_tracking_screen_from", javaClass.simpleName)
        startActivity(intent)
    }

    /**
     * super finishes this screen, then MainActivity is started on top.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openMainActivity()
    }

    override fun initViews() {
        // Each control gets this activity and an integer code from 0 to 4. The code is the only
        // thing that tells the listeners apart.
        ViewUtils.setOnSingleClick(binding.imgViewClose, RecordSuccessClickListener(this, 0))
        ViewUtils.setOnSingleClick(binding.imgViewThumbnail, RecordSuccessClickListener(this, 1))
        ViewUtils.setOnSingleClick(binding.imgViewDelete, RecordSuccessClickListener(this, 2))
        ViewUtils.setOnSingleClick(binding.imgViewEdit, RecordSuccessClickListener(this, 3))
        ViewUtils.setOnSingleClick(binding.imgViewShare, RecordSuccessClickListener(this, 4))
        // A missing "item" extra makes Gson return null, so currentItem stays null.
        currentItem = Gson().fromJson<FilePickerItemModel>(
            intent.getStringExtra("item"),
            object : TypeToken<FilePickerItemModel>() {
            }.type
        )
        currentItem?.apply {
            path?.apply {
                AppHelpers.showToast(this@RecordSuccessActivity, this)
            }

        }

        // The type chooses the placeholder drawable. Only the Image branch hides the play overlay,
        // and any other type loads no thumbnail.
        if (currentItem?.type == MediaType.Video) {
            com.bumptech.glide.Glide.with(this@RecordSuccessActivity)
                .load(currentItem?.path)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder_video)
                .into(binding.imgViewThumbnail)
        } else if (currentItem?.type == MediaType.Image) {
            com.bumptech.glide.Glide.with(this@RecordSuccessActivity)
                .load(currentItem?.path)
                .centerCrop()
                .placeholder(R.drawable.img_placeholder_image)
                .into(binding.imgViewThumbnail)
            binding.imgViewPlay.makeGone()
        }
        // The app folder prefix is removed for display. For example, appDir + "/clip.mp4" shows as
        // "clip.mp4", and a path outside appDir is shown whole.
        binding.fileNameText.text = currentItem!!.path.replace(AppConstants.appDir + File.separator, "")

    }
}
