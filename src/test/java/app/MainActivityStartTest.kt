/*
 * Starts MainActivity with native graphics on a 400 by 700 dp screen, saves a PNG of its window to
 * target/screenshot.png, then clicks each navigation button and waits for the matching fragment in
 * the container. The History button starts an activity instead of swapping the fragment, so the
 * test builds History from the started intent and waits until it holds two fragments.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.dictionary.ChatTranslatorFragment
import app.dictionary.DictionaryFragment
import app.dictionary.SettingsFragment
import app.resources.ViewIds
import com.languagesTranslator.voiceChatTranslator.activities.History
import com.languagesTranslator.voiceChatTranslator.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import translator.ui.TranslateFragment
import java.io.File

/**
 * The app's start: MainActivity with the stand-in servers running, a screenshot of its window in
 * target/screenshot.png, and every screen opened from the navigation.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h700dp")
class MainActivityStartTest {

    @Before
    fun setUp() = Servers.start()

    @After
    fun tearDown() = forgetDatabase()

    @Test
    fun startsOnTheTextTranslatorAndOpensEveryScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) is TranslateFragment }

        val root = activity.window.decorView
        // The decor view already has the size set by the qualifiers after setup, and native
        // graphics make draw produce real pixels.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The output stream fails if the directory does not exist, so it is created first.
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // mapOf keeps insertion order, so the clicks run chat, dictionary, settings, translate and
        // end on the starting screen.
        val screens = mapOf(
            ViewIds.navChat to ChatTranslatorFragment::class.java,
            ViewIds.navDictionary to DictionaryFragment::class.java,
            ViewIds.navSettings to SettingsFragment::class.java,
            ViewIds.navTranslate to TranslateFragment::class.java
        )
        for ((button, screen) in screens) {
            activity.findViewById<View>(button).performClick()
            waitUntil { screen.isInstance(activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)) }
        }

        activity.findViewById<View>(ViewIds.navHistory).performClick()
        val history = shadowOf(activity).nextStartedActivity
        assertEquals(History::class.java.name, history.component!!.className)
        val historyActivity = Robolectric.buildActivity(History::class.java, history).setup().get()
        // History is complete once both list fragments are attached.
        waitUntil { historyActivity.supportFragmentManager.fragments.size == 2 }
        assertTrue(File("target/screenshot.png").length() > 0)
    }
}
