/*
 * Checks the History activity's two lists, each a RecyclerView inside its own container, against
 * chat rows written straight into the Room database before the activity is set up. openHistory
 * inserts off the main thread and only then runs setup, so both lists load rows that already
 * exist. The row test walks one row through its buttons and reads every effect back from the
 * TextToSpeech shadow, the clipboard, the started intents and the database.
 */
package app

import android.content.ClipboardManager
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatData
import app.dictionary.SpeechDialogFragment
import app.prefs.LanguagePrefs
import app.resources.DrawableIds
import app.resources.ViewIds
import app.speech.ChatAdapter
import com.languagesTranslator.voiceChatTranslator.activities.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The History activity's two lists of saved chat rows. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Before
    fun setUp() = Servers.start()

    @After
    fun tearDown() = forgetDatabase()

    /**
     * Built at construction but not set up; openHistory calls setup only after the rows are
     * stored.
     */
    private val controller = Robolectric.buildActivity(History::class.java)
    private val activity get() = controller.get()
    /**
     * Looked up on each use through database(), so it belongs to the current test's application.
     */
    private val db get() = database()

    private fun openHistory(vararg saved: Pair<String, String>) {
        // Each pair becomes one saved row, inserted in the order given, with the first text as the
        // source and the second as the translation.
        inBackground { saved.forEach { db.chatDao().insertChats(ChatData(0, it.first, it.second, "English", "Spanish", 0, 1)) } }
        controller.setup()
    }

    /**
     * Both containers hold a list with the same id, so the search starts from the container to
     * pick the right one.
     */
    private fun list(container: Int) = activity.findViewById<View>(container).findViewById<RecyclerView>(ViewIds.rvVoice)

    private fun rows(container: Int, count: Int) = list(container).rows(count)

    @Test
    fun bothListsShowTheSavedRowsNewestFirst() {
        openHistory("one" to "uno", "two" to "dos", "three" to "tres")
        for (container in listOf(ViewIds.voiceHistoryContainer, ViewIds.speechHistoryContainer)) {
            val shown = rows(container, 3)
            // Rows inserted as one, two, three are shown as three, two, one.
            assertEquals(listOf("three", "two", "one"), shown.map { it.text(ViewIds.source_text) })
            assertEquals(listOf("tres", "dos", "uno"), shown.map { it.text(ViewIds.translated_text) })
        }
    }

    @Test
    fun aRowExpandsSpeaksCopiesSharesFavoritesAndDeletes() {
        openHistory("one" to "uno", "two" to "dos")
        // rows is top first, so row is the newer entry with dos and other is the older one.
        val (row, other) = rows(ViewIds.speechHistoryContainer, 2)
        val adapter = list(ViewIds.speechHistoryContainer).adapter as ChatAdapter
        row.click(ViewIds.expand_button)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(ViewIds.actions_layout, ViewIds.share_button).map { row.findViewById<View>(it).visibility })
        // Expanding the second row keeps the first one open, and a second tap on the first closes
        // only that row.
        other.click(ViewIds.expand_button)
        assertEquals(View.VISIBLE, other.findViewById<View>(ViewIds.actions_layout).visibility)
        row.click(ViewIds.expand_button)
        assertEquals(View.GONE, row.findViewById<View>(ViewIds.actions_layout).visibility)

        // Reports SUCCESS to the adapter engine's init listener before anything is spoken.
        shadowOf(adapter.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // The stored target position is changed, yet es is expected below, so the row's speech
        // language does not follow this preference.
        LanguagePrefs(activity).setToPosition(3)
        row.click(ViewIds.speak_button) // the other row was bound last
        assertEquals("dos" to "es", shadowOf(adapter.tts).lastSpokenText to shadowOf(adapter.tts).currentLanguage.language)
        // Waits until the speak button shows ic_speaker again before the next button is pressed.
        waitUntil { row.icon(ViewIds.speak_button) == DrawableIds.ic_speaker }
        row.click(ViewIds.copy_button)
        assertEquals("dos", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        row.click(ViewIds.share_button)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("dos", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        row.click(ViewIds.favorite_button)
        assertEquals(DrawableIds.ic_favorite_on, row.icon(ViewIds.favorite_button))
        // The icon changes at once but the stored favorite appears later, so the raw table is
        // polled.
        waitUntil { storedFavorites() == listOf("dos") }

        row.click(ViewIds.delete_button)
        list(ViewIds.speechHistoryContainer).assertShows(ViewIds.source_text, "one")
        // The deleted row is gone both from the list and from the stored chats.
        assertEquals(listOf("one"), inBackground { db.chatDao().getChats().map { it.tranFrom } })

        val tts = (activity.supportFragmentManager.findFragmentById(ViewIds.speechHistoryContainer) as SpeechDialogFragment).tts
        controller.pause().stop().destroy()
        // Destroying the activity must shut down the engine owned by the speech history fragment.
        assertTrue(shadowOf(tts).isShutdown)
    }
}
