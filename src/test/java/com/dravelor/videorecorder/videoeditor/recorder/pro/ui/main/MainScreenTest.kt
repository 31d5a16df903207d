/*
 * Drives MainActivity's four tabs, found by the fragment tags tab0 to tab3, over media inserted
 * with MediaFixture. On the videos tab, the tests check the empty placeholder and the newest-first
 * list after an "update_list_video" AppEvent is posted. They also rename and delete through a
 * row's popup menu and its dialogs. Other tests cover date headers on the images tab and opening
 * the tapped photo, the settings row that opens the language screen, a notification action that
 * opens settings, and the edit tools that launch pickers.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.dialog.ConfirmDeleteDialog
import app.dialog.EditTextDialog
import app.photopicker.ui.PhotoFragment
import app.ui.binding.DialogBaseBinding
import app.ui.EditToolsFragment
import app.ui.setting.SettingsFragment
import app.video.VideoFragment
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.DateHeaderItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.model.MediaItem
import com.dravelor.videorecorder.videoeditor.recorder.pro.service.NotificationReceiver
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.file_picker.FilePickerActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language.LanguageActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.one_file_picker.OneFilePickerActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture.addImage
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture.addVideo
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MediaFixture.waitFor
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.photo_view.PhotoViewActivity
import events.AppEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Seconds since the epoch; the offsets below count a day as 86400 of them.
     */
    private val now = System.currentTimeMillis() / 1000

    @Before
    fun setUp() = MediaFixture.setUp()

    /**
     * A null intent starts the screen as a plain launch; the notification test passes in the
     * intent the receiver started instead.
     */
    private fun start(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun videos(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("tab0") as VideoFragment

    /** Opens a row's menu and taps one of its rows. */
    private fun menu(fragment: VideoFragment, row: Int, menuRow: Int) {
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        val list = fragment.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.moreButton).performClick()
        // The row's menu is a popup window, so its rows are found through the application's latest
        // popup, not the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(menuRow).performClick()
    }

    @Test
    fun videosTabShowsItsPlaceholderThenTheVideosNewestFirst() {
        val fragment = videos(start())
        // With no media, the empty layout shows and the adapter holds nothing.
        waitFor { fragment.binding.layoutEmpty.visibility == View.VISIBLE }
        assertEquals(0, fragment.adapter.itemCount)

        addVideo("old.mp4", now - 100)
        addVideo("new.mp4", now)
        // Posting this event makes the fragment list the files inserted after the screen started.
        EventBus.getDefault().post(AppEvent("update_list_video", "update_list_video"))
        waitFor { fragment.items.size == 2 }
        assertEquals(View.GONE, fragment.binding.layoutEmpty.visibility)
        // MediaStore gives each file a unique name after the one asked for.
        assertEquals(listOf("new", "old"), fragment.items.map { (it as MediaItem).path.substringAfterLast('/').substringBefore('-') })
    }

    @Test
    fun renameRejectsAnInvalidNameThenRenamesWithWriteAccess() {
        // addVideo returns the row's uri, used at the end to read its DISPLAY_NAME.
        val uri = addVideo("clip.mp4", now)
        MediaFixture.answerWriteRequests()
        val fragment = videos(start())
        waitFor { fragment.items.size == 1 }
        menu(fragment, 0, R.id.linearRename)
        val dialog = ShadowDialog.getLatestDialog() as EditTextDialog
        assertTrue(dialog.binding.etContent.text.startsWith("clip"))

        // A name with a slash must be refused with the you_not_enter_name toast, and the dialog
        // must stay open for another try.
        dialog.binding.etContent.setText("bad/name")
        dialog.binding.btnPositive.performClick()
        assertEquals(fragment.getString(R.string.you_not_enter_name), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.binding.etContent.setText("holiday")
        MediaFixture.aSecondLater()
        dialog.binding.btnPositive.performClick()
        // Request code 103 with RESULT_OK is delivered to the fragment by hand. Only after it is
        // the stored name expected to be "holiday.mp4", with the extension kept.
        fragment.onActivityResult(103, Activity.RESULT_OK, null)
        assertEquals("holiday.mp4", MediaFixture.column(uri, MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun deleteRemovesTheChosenVideo() {
        addVideo("keep.mp4", now - 100)
        addVideo("drop.mp4", now)
        val fragment = videos(start())
        waitFor { fragment.items.size == 2 }
        // Newest first puts drop.mp4 at row 0, so the delete confirmed here removes drop.mp4 and
        // keeps keep.mp4.
        menu(fragment, 0, R.id.linearDelete)
        (ShadowDialog.getLatestDialog() as ConfirmDeleteDialog).let { it.binding.positiveButton.performClick() }
        waitFor { fragment.items.size == 1 }
        assertTrue((fragment.items[0] as MediaItem).path.substringAfterLast('/').startsWith("keep"))
    }

    @Test
    fun imagesTabGroupsByDateAndOpensTheTappedImage() {
        // Two images three days back, a minute apart, and one from today give two date groups:
        // header, today, header, before1, before2, five display rows in all.
        addImage("today.jpg", now)
        addImage("before1.jpg", now - 3 * 86400)
        addImage("before2.jpg", now - 3 * 86400 - 60)
        val activity = start()
        activity.binding.tabBar.layoutImages.performClick()
        val fragment = activity.supportFragmentManager.findFragmentByTag("tab1") as PhotoFragment
        waitFor { fragment.displayItems.size == 5 }
        assertEquals(listOf(true, false, true, false, false), fragment.displayItems.map { it is DateHeaderItem })

        val list = fragment.getBinding().recyclerViewImages
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 3 is before1. current_position is then checked against the intent's own path
        // list, which has no header rows.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, opened.component!!.className)
        val paths = Regex("\"path\":\"([^\"]+)\"").findAll(opened.getStringExtra("items")!!).map { it.groupValues[1] }.toList()
        assertTrue(paths[opened.getIntExtra("current_position", -1)].substringAfterLast('/').startsWith("before1"))
    }

    @Test
    fun settingsRowOpensTheLanguageScreen() {
        val activity = start()
        activity.binding.tabBar.layoutSettings.performClick()
        val fragment = activity.supportFragmentManager.findFragmentByTag("tab2") as SettingsFragment
        assertTrue(fragment.isVisible)
        fragment.binding.linearLanguage.performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Opening the language screen from settings must leave IS_SHOW_BACK true; that flag is
        // what shows the language screen's back arrow.
        assertTrue(fragment.sharedPref.getBoolean("IS_SHOW_BACK", false))
    }

    @Test
    fun notificationSettingOpensTheSettingsTab() {
        val app = RuntimeEnvironment.getApplication()
        // A "setting" status makes the receiver start an activity on the application; feeding that
        // intent to MainActivity must leave tab2 visible.
        NotificationReceiver().onReceive(app, Intent().putExtra("status", "setting"))
        val activity = start(shadowOf(app).nextStartedActivity)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tab2")!!.isVisible)
    }

    @Test
    fun editTabToolsOpenTheirPickers() {
        val activity = start()
        activity.binding.tabBar.layoutEdit.performClick()
        val tools = (activity.supportFragmentManager.findFragmentByTag("tab3") as EditToolsFragment).binding
        tools.ivEditImage.performClick()
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(OneFilePickerActivity::class.java.name, pick.component!!.className)
        assertEquals("image", pick.getStringExtra("file_type"))
        // Idles a second between the two tool taps; the video tool must open the multi-file
        // FilePickerActivity, not the one-file picker used for images.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        tools.ivEditVideo.performClick()
        assertEquals(FilePickerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
