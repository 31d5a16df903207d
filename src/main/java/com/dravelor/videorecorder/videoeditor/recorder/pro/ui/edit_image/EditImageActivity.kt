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
 * The image editor: shows the picture given under "file_path", opens one panel at a time (mode, the page
 * of the bottom pager: 1 sticker, 2 filter, 3 crop, 4 text, 5 beauty) whose Apply changes the
 * main bitmap (mainBitmap), and saves it as a new image before opening the share screen for it.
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
    /**
     * Page order must match mode. Page 0 is the plain menu, and pages 1-5 are sticker, filter,
     * crop, text and beauty.
     */
    val panels: List<Fragment> by lazy {
        listOf(Fragment(R.layout.fragment_edit_image_main_menu), stickerFragment, filterFragment, cropFragment, addTextFragment, beautyFragment)
    }

    override fun initViews() {
        mainImage = binding.mainImage
        bannerFlipper = binding.bannerFlipper
        mCropPanel = binding.cropPanel
        bottomGallery = binding.bottomGallery
        mainBitmap = BitmapFactory.decodeFile(intent.getStringExtra("file_path"))
        mainImage.setImageBitmap(mainBitmap)
        // All pages are kept alive, so the panels' views exist whenever onToolClick or applyPanel
        // reads them.
        bottomGallery.offscreenPageLimit = panels.size
        bottomGallery.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        // The tag must be a number string. Anything else makes toInt throw.
        mode = view.tag.toString().toInt()
        bottomGallery.currentItem = mode
        bannerFlipper.showNext()
        // Scaling stays off while a panel is open, so imageViewMatrix keeps matching what the
        // panel placed on the view.
        mainImage.setScaleEnabled(false)
        if (mode == 3) {
            mCropPanel.visibility = View.VISIBLE
            mCropPanel.setRatioCropRect(-1f, mainImage.bitmapRect)
        }
        if (mode == 1) stickerFragment.stickerView.visibility = View.VISIBLE
        if (mode == 4) addTextFragment.stickerView.visibility = View.VISIBLE
    }

    fun applyPanel() {
        when (mode) {
            // The placed stickers are drawn into a copy of mainBitmap where they show on the image.
            1 -> ActivityTask(stickerFragment, this, 1).execute(mainImage.imageViewMatrix)
            2 -> {
                // The filter shown, if one was chosen and it is not the original, becomes the main bitmap.
                val preview = filterFragment.previewBitmap
                // This is an identity check. When the filter's original is the current main
                // bitmap, the preview is not taken.
                if (preview != null && filterFragment.originalBitmap !== mainBitmap) changeMainBitmap(preview)
                filterFragment.resetFilter()
            }
            3 -> {
                // The crop rectangle is on the view; the inverse image matrix brings it to bitmap pixels.
                val rect = mCropPanel.cropRect
                val inverse = Matrix()
                mainImage.imageViewMatrix.invert(inverse)
                inverse.mapRect(rect)
                // Left and top are clamped inside the bitmap. Width and height are kept between 1
                // and the pixels left to the edge, because createBitmap throws when the area
                // leaves the bitmap. Example: on a 1000 px wide bitmap, left -3.4 becomes 0, and a
                // width of 1010 becomes 1000.
                val left = rect.left.roundToInt().coerceIn(0, mainBitmap.width - 1)
                val top = rect.top.roundToInt().coerceIn(0, mainBitmap.height - 1)
                val width = rect.width().roundToInt().coerceIn(1, mainBitmap.width - left)
                val height = rect.height().roundToInt().coerceIn(1, mainBitmap.height - top)
                changeMainBitmap(Bitmap.createBitmap(mainBitmap, left, top, width, height))
                cropFragment.resetCrop()
            }
            // The text is drawn into a copy of mainBitmap where it shows on the image.
            4 -> addTextFragment.task = ActivityTask(addTextFragment, this, 0).also { it.execute(mainImage.imageViewMatrix) }
            5 -> {
                (beautyFragment.previewRef?.get() as Bitmap?)?.let { changeMainBitmap(it) }
                beautyFragment.resetAll()
            }
        }
    }

    fun changeMainBitmap(bitmap: Bitmap) {
        mainBitmap = bitmap
        mainImage.setImageBitmap(bitmap)
    }

    override fun onBackPressed() {
        // While a panel is open, back resets that panel instead of leaving. Only mode 0 leaves the
        // screen.
        when (mode) {
            0 -> super.onBackPressed()
            1 -> stickerFragment.resetStickers()
            2 -> filterFragment.resetFilter()
            3 -> cropFragment.resetCrop()
            4 -> addTextFragment.hidePanel()
            5 -> beautyFragment.resetAll()
        }
    }

    /** Writes mainBitmap as a new PNG in the app's image folder, has it scanned, then opens the share screen for it. */
    fun save() {
        layoutProgress.visibility = View.VISIBLE
        // The bitmap is taken before launch, so a later change of mainBitmap does not change what
        // is written.
        val bitmap = mainBitmap
        launch {
            File(AppConstants.imageFolderPath).mkdirs()
            // Locale.US keeps the timestamp digits ASCII. With milliseconds in the name, saves
            // rarely share a name.
            val name = "Image_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".png"
            val file = File(AppConstants.imageFolderPath, name)
            // use closes the stream even if compress throws. PNG is lossless, so the quality value
            // 100 has no effect.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The scan puts it in MediaStore, where the Images tab lists it.
            MediaScannerConnection.scanFile(this@EditImageActivity, arrayOf(file.path), arrayOf("image/png"), null)
            // The share screen is opened through runOnUiThread, since the launched block may not
            // run on the main thread.
            runOnUiThread(DispatchRunnable(12, this@EditImageActivity, file.path))
        }
    }
}
