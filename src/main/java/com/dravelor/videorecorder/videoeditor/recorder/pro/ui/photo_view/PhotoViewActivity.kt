package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view

import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import app.listener.PhotoItemListener
import app.ui.binding.ActivityPhotoViewBinding
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import photoview.PhotoViewAdapter
import photoview.PhotoViewBindingInflater
import photoview.PhotoViewClickListener
import utils.makeGone
import views.setOnDebouncedClick
import java.io.File

/**
 * Swipes through the photos passed as JSON under "items", from "current_position"; the bottom bar
 * shares, edits or deletes the one on screen, and "hide_controller" hides that bar.
 */
class PhotoViewActivity : BaseActivity<ActivityPhotoViewBinding>(PhotoViewBindingInflater), PhotoItemListener {
    var items = ArrayList<Any?>()
    var currentPosition = 0
    lateinit var adapter: PhotoViewAdapter

    /** The user's consent to delete a photo another app owns; RESULT_OK reloads the pages. */
    private val deleteLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        CallbackDispatcher(this, 14).onActivityResult(it)
    }

    override fun initViews() {
        items = Gson().fromJson(intent.getStringExtra("items"), object : TypeToken<ArrayList<MediaItem>>() {}.type) ?: ArrayList()
        adapter = PhotoViewAdapter(this, items, this)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        binding.viewPager.setCurrentItem(intent.getIntExtra("current_position", 0), false)
        if (items.isNotEmpty()) showPage(binding.viewPager.currentItem)
        if (intent.getBooleanExtra("hide_controller", false)) binding.controlLayout.makeGone()
        binding.imgViewBack.setOnDebouncedClick(PhotoViewClickListener(this, 0))
        binding.imgViewEdit.setOnDebouncedClick(PhotoViewClickListener(this, 1))
        binding.imgViewShare.setOnDebouncedClick(PhotoViewClickListener(this, 2))
        binding.imgViewDelete.setOnDebouncedClick(PhotoViewClickListener(this, 3))
    }

    private fun showPage(position: Int) {
        currentPosition = position
        binding.titleText.text = File((items[position] as MediaItem).path).name
    }

    /** A tap on the photo shows or hides the bars. */
    override fun onItemClick(item: MediaItem) {
        binding.infoLayout.isVisible = !binding.infoLayout.isVisible
        binding.controlLayout.isVisible = binding.infoLayout.isVisible && !intent.getBooleanExtra("hide_controller", false)
    }

    /** Deletes the photo on screen with its MediaStore row; a row another app owns asks the user first. */
    fun deletePhoto() {
        val item = items[currentPosition] as MediaItem
        try {
            contentResolver.delete(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.id), null, null)
            File(item.path).delete()
            reloadPhoto()
        } catch (e: SecurityException) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) (e as? RecoverableSecurityException)?.let {
                deleteLauncher.launch(IntentSenderRequest.Builder(it.userAction.actionIntent.intentSender).build())
            }
        }
    }

    /** Drops the deleted photo's page; the viewer closes with its last photo. */
    fun reloadPhoto() {
        items.removeAt(currentPosition)
        if (items.isEmpty()) return finish()
        adapter.notifyItemRemoved(currentPosition)
        binding.viewPager.setCurrentItem(minOf(currentPosition, items.size - 1), false)
        showPage(binding.viewPager.currentItem)
    }
}
