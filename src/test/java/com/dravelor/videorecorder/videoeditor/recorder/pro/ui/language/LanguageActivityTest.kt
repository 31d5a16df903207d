/*
 * Covers LanguageActivity in two ways of reaching it. On a first run with nothing stored, French
 * is picked and confirmed with the tick. The stored locale is checked, the next screen must be
 * OnBoardingActivity, and that screen's configuration must already be French. When a language is
 * stored and IS_SHOW_BACK is true, the back arrow shows, the stored language is the only selected
 * row, and confirming a new pick stores it and opens MainActivity.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.language

import android.os.Looper
import android.view.View
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.main.MainActivity
import com.dravelor.videorecorder.videoeditor.recorder.pro.ui.on_boarding.OnBoardingActivity
import model.LanguageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferenceHelper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    /**
     * Idling after setup lets the list fill, so that tap can find laid-out view holders.
     */
    private fun open(): LanguageActivity =
        Robolectric.buildActivity(LanguageActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Finds the row by its display name; the !! fails if the name is missing or its row is not
     * laid out.
     */
    private fun LanguageActivity.tap(name: String) = binding.rcvLanguage
        .findViewHolderForAdapterPosition(langAdapter.items.indexOfFirst { it.name == name })!!.itemView.performClick()

    @Test
    fun firstRunPickOfFrenchIsSavedAndOnboardingOpensInFrench() {
        val activity = open()
        // English is expected at index 1, not at the top of the list.
        assertEquals("English", activity.langAdapter.items[1].name)
        activity.tap("French")
        activity.binding.ivTick.performClick()
        assertEquals(Locale.FRENCH, activity.sharedPref.getLanguage()!!.locale)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        // Checks that the next screen's resources use the locale, not only that it was stored.
        assertEquals(Locale.FRENCH, onBoarding.resources.configuration.locales[0])
    }

    @Test
    fun fromSettingsTheSavedLanguageIsPickedAndTheTickReturnsToMain() {
        // Preferences are written before the activity is built, so they are in place when it
        // starts.
        PreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setLanguage(LanguageModel("German", "Deutsch", "flag_language", Locale.GERMAN, true))
            putBoolean("IS_SHOW_BACK", true)
        }
        val activity = open()
        assertEquals(View.VISIBLE, activity.binding.ivBack.visibility)
        assertEquals("German", activity.langAdapter.items.single { it.selected }.name)
        activity.tap("Spanish")
        activity.binding.ivTick.performClick()
        // Spanish is stored as Locale("es"), which has no country part.
        assertEquals(Locale("es"), activity.sharedPref.getLanguage()!!.locale)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
