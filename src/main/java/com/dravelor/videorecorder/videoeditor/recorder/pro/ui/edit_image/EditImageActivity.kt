package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.edit_image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.imageedit.fragment.ActivityTask
import app.imageedit.fragment.AddTextFragment
import app.imageedit.fragment.BeautyFragment
import app.imageedit.fragment.CropFragment
import app.imageedit.fragment.FilterFragment
import app.imageedit.fragment.StickerFragment
import app.dispatch.DispatchRunnable
import app.utils.AppConstants
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.databinding.ActivityEditImageBinding
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The image editor: shows the picture given under "file_path", opens one panel at a time (page i
 * of the bottom pager: 1 sticker, 2 filter, 3 crop, 4 text, 5 beauty) whose Apply changes the
 * main bitmap m, and saves m as a new image before opening the share screen for it.
 */
class EditImageActivity : com.xinlan.imageeditlibrary.view.edit_image.EditImageActivity<ActivityEditImageBinding>(
    ActivityEditImageBinding::inflate
) {
    val layoutProgress get() = binding.layoutProgress
    val stickerFragment = StickerFragment()
    val filterFragment = FilterFragment()
    val cropFragment = CropFragment()
    val addTextFragment = AddTextFragment()
    val beautyFragment = BeautyFragment()
    val panels: List<Fragment> by lazy {
        listOf(Fragment(R.layout.fragment_edit_image_main_menu), stickerFragment, filterFragment, cropFragment, addTextFragment, beautyFragment)
    }

    override fun initViews() {
        n = binding.mainImage
        q = binding.bannerFlipper
        u = binding.cropPanel
        w = binding.bottomGallery
        m = BitmapFactory.decodeFile(intent.getStringExtra("file_path"))
        n.setImageBitmap(m)
        w.offscreenPageLimit = panels.size
        w.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = panels.size
            override fun getItem(position: Int) = panels[position]
        }
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.cancelBtn.setOnClickListener { onBackPressed() }
        binding.applyBtn.setOnClickListener { applyPanel() }
        binding.saveBtn.setOnClickListener { save() }
    }

    /** A tool of the menu page: its tag is the page of its panel. */
    fun onToolClick(view: View) {
        i = view.tag.toString().toInt()
        w.currentItem = i
        q.showNext()
        n.setScaleEnabled(false)
        if (i == 3) {
            u.visibility = View.VISIBLE
            u.b(-1f, n.bitmapRect)
        }
        if (i == 1) stickerFragment.stickerView.visibility = View.VISIBLE
        if (i == 4) addTextFragment.stickerView.visibility = View.VISIBLE
    }

    fun applyPanel() {
        when (i) {
            // The placed stickers are drawn into a copy of m where they show on the image.
            1 -> ActivityTask(stickerFragment, this, 1).execute(n.imageViewMatrix)
            2 -> {
                // The filter shown, if one was chosen and it is not the original, becomes the main bitmap.
                val preview = filterFragment.previewBitmap
                if (preview != null && filterFragment.originalBitmap !== m) changeMainBitmap(preview)
                filterFragment.resetFilter()
            }
            3 -> {
                // The crop rectangle is on the view; the inverse image matrix brings it to bitmap pixels.
                val rect = u.cropRect
                val inverse = Matrix()
                n.imageViewMatrix.invert(inverse)
                inverse.mapRect(rect)
                val left = rect.left.roundToInt().coerceIn(0, m.width - 1)
                val top = rect.top.roundToInt().coerceIn(0, m.height - 1)
                val width = rect.width().roundToInt().coerceIn(1, m.width - left)
                val height = rect.height().roundToInt().coerceIn(1, m.height - top)
                changeMainBitmap(Bitmap.createBitmap(m, left, top, width, height))
                cropFragment.resetCrop()
            }
            // The text is drawn into a copy of m where it shows on the image.
            4 -> addTextFragment.task = ActivityTask(addTextFragment, this, 0).also { it.execute(n.imageViewMatrix) }
            5 -> {
                (beautyFragment.previewRef?.get() as Bitmap?)?.let { changeMainBitmap(it) }
                beautyFragment.resetAll()
            }
        }
    }

    fun changeMainBitmap(bitmap: Bitmap) {
        m = bitmap
        n.setImageBitmap(bitmap)
    }

    override fun onBackPressed() {
        when (i) {
            0 -> super.onBackPressed()
            1 -> stickerFragment.resetStickers()
            2 -> filterFragment.resetFilter()
            3 -> cropFragment.resetCrop()
            4 -> addTextFragment.hidePanel()
            5 -> beautyFragment.resetAll()
        }
    }

    /** Writes m as a new PNG in the app's image folder, has it scanned, then opens the share screen for it. */
    fun save() {
        layoutProgress.visibility = View.VISIBLE
        val bitmap = m
        launch {
            File(AppConstants.imageFolderPath).mkdirs()
            val name = "Image_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".png"
            val file = File(AppConstants.imageFolderPath, name)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The scan puts it in MediaStore, where the Images tab lists it.
            MediaScannerConnection.scanFile(this@EditImageActivity, arrayOf(file.path), arrayOf("image/png"), null)
            runOnUiThread(DispatchRunnable(12, this@EditImageActivity, file.path))
        }
    }
}
