/*
 * Checks the Settings screen's three switches and the LanguageConstants tables inside a
 * Robolectric MainActivity. The switch test flips switches, leaves for another screen and comes
 * back, so the newly made SettingsFragment must show the stored values. The table test checks that
 * names, codes and flags line up one to one.
 */
package app

import android.view.View
import android.widget.Switch
import app.dictionary.SettingsFragment
import app.resources.ViewIds
import app.utils.LanguageConstants
import com.languagesTranslator.voiceChatTranslator.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import translator.ui.TranslateFragment

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @After
    fun tearDown() = forgetDatabase()

    private fun MainActivity.open(button: Int, screen: Class<*>) {
        findViewById<View>(button).performClick()
        // The navigation click is applied later, so the main looper is idled until the container
        // holds an instance of the wanted class.
        waitUntil { screen.isInstance(supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)) }
    }

    private fun MainActivity.switches() =
        listOf(ViewIds.soundSwitch, ViewIds.vibrateSwitch, ViewIds.autoSaveSwitch).map { findViewById<Switch>(it) }

    @Test
    fun switchesStartOnFlipAndKeepTheirStoredValuesOnANewScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.open(ViewIds.navSettings, SettingsFragment::class.java)
        assertEquals(listOf(true, true, true), activity.switches().map { it.isChecked })

        activity.switches().forEach { it.performClick() }
        // All three go from true to false, then vibrate goes back to true, giving false, true,
        // false.
        activity.switches()[1].performClick()
        assertEquals(listOf(false, true, false), activity.switches().map { it.isChecked })

        // Leaving and coming back shows a new Settings fragment, which must show the stored values
        // again.
        activity.open(ViewIds.navTranslate, TranslateFragment::class.java)
        activity.open(ViewIds.navSettings, SettingsFragment::class.java)
        assertEquals(listOf(false, true, false), activity.switches().map { it.isChecked })
    }

    @Test
    fun languageNamesCodesAndFlagsShareOneOrderHoldingEveryCodeTheScreensTest() {
        val codes = LanguageConstants.languageCodes().toList()
        assertEquals(codes.size, LanguageConstants.languageNames().size)
        assertEquals(codes.size, LanguageConstants.languageFlags().size)
        // Equal sizes of list and set mean no code appears twice.
        assertEquals(codes.size, codes.toSet().size)
        assertTrue(codes.containsAll("en ur bs hr ku ky sw la ps fa sd iw yi".split(" ")))
        // Positions 0 and 1 hold en and es.
        assertEquals(listOf("en", "es"), codes.take(2))
    }
}
