/*
 * Drives the conversation translator through MainActivity under Robolectric, with Servers.start
 * run before and forgetDatabase after each test. Speech is simulated by answering the recognizer
 * request with a phrase, and assertions read the list rows, the stored language positions and the
 * current chat and chat tables. openChat stores rows before the activity is built, so seeded rows
 * are listed on first display.
 */
package app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatAdapter
import app.chat2.CurrentChatData
import app.dictionary.ChatTranslatorFragment
import app.prefs.LanguagePrefs
import app.resources.DrawableIds
import app.resources.ViewIds
import com.languagesTranslator.voiceChatTranslator.activities.History
import com.languagesTranslator.voiceChatTranslator.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The conversation translator, opened from MainActivity's Chat button. */
@RunWith(RobolectricTestRunner::class)
class ChatTranslatorFragmentTest {

    @Before
    fun setUp() = Servers.start()

    @After
    fun tearDown() = forgetDatabase()

    private lateinit var activity: MainActivity
    /**
     * A getter, so each use calls database() again instead of keeping the first result.
     */
    private val db get() = database()
    private fun <T : View> find(id: Int): T = activity.findViewById(id)

    /**
     * Seeded rows are English to Spanish with positions 0 and 1.
     */
    private fun openChat(vararg saved: Pair<String, String>) {
        inBackground { saved.forEach { db.chatDao().insertCurrentChats(CurrentChatData(0, it.first, it.second, "English", "Spanish", 0, 1)) } }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        find<View>(ViewIds.navChat).performClick()
        // The click's fragment transaction commits asynchronously, so the test waits until the
        // container holds the chat fragment.
        waitUntil { activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) is ChatTranslatorFragment }
    }

    private val chatList get() = find<RecyclerView>(ViewIds.chatRecyclerView)
    private fun chatRows(count: Int) = chatList.rows(count)

    /** Taps a mic, checks the recognizer's language and answers with the phrase. */
    private fun speak(mic: Int, language: String, phrase: String) {
        find<View>(mic).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(language, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Replying through the very request intent lets Robolectric match the fragment's request
        // code.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase)))
    }

    @Test
    fun aSpokenPhraseIsTranslatedListedAndShownInHistory() {
        openChat()
        // The source mic asks for "en", the language at fromPosition's default 0.
        speak(ViewIds.vointotextSource, "en", "hello world")
        chatList.assertShows(ViewIds.tvTranFrom, "hello world")
        chatList.assertShows(ViewIds.tvTranTo, "hola mundo")

        // navHistory sits on MainActivity, so the history screen is caught as a started intent and
        // then built from that intent.
        find<View>(ViewIds.navHistory).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(History::class.java.name, opened.component!!.className)
        val history = Robolectric.buildActivity(History::class.java, opened).setup().get()
        // Looking inside voiceHistoryContainer ties the row to that fragment's list.
        val list = history.findViewById<View>(ViewIds.voiceHistoryContainer).findViewById<RecyclerView>(ViewIds.rvVoice)
        assertEquals("hola mundo", list.rows(1)[0].text(ViewIds.translated_text))
    }

    @Test
    fun theSideThatSpeaksSetsTheDirectionAndTheStoredLanguageOrder() {
        openChat()
        // Speaking on the target side translates Spanish to English, so this row's tranTo is
        // English.
        speak(ViewIds.vointotextTarget, "es", "hola amigo")
        chatList.assertShows(ViewIds.tvTranTo, "hello friend")
        speak(ViewIds.vointotextSource, "en", "good morning")
        // The newer row is listed first on screen.
        chatList.assertShows(ViewIds.tvTranTo, "bueno mañana", "hello friend")

        // The tables return insertion order, the reverse of the screen, and each row's languages
        // and positions follow the side that spoke: the target mic stored Spanish to English with
        // 1 and 0.
        val expected = listOf(
            listOf("hola amigo", "hello friend", "Spanish", "English", 1, 0),
            listOf("good morning", "bueno mañana", "English", "Spanish", 0, 1))
        assertEquals(expected, inBackground { db.chatDao().getCurrentChats().map { listOf(it.tranFrom, it.tranTo, it.langFrom, it.langTo, it.posFrom, it.posTo) } })
        assertEquals(expected, inBackground { db.chatDao().getChats().map { listOf(it.tranFrom, it.tranTo, it.langFrom, it.langTo, it.posFrom, it.posTo) } })
    }

    @Test
    fun aFailedRequestClosesTheSpinnerAndAsksToTryAgain() {
        openChat()
        // Set after the chat opens and before speaking, so the next translation request goes to a
        // port that refuses it.
        System.setProperty("translate.url", closedPortUrl())
        speak(ViewIds.vointotextSource, "en", "hello world")
        // The spinner shows at once; the toast and the spinner's hiding come later, so the test
        // waits for the toast.
        assertEquals(View.VISIBLE, find<View>(ViewIds.progressVoice1).visibility)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please try again" }
        assertEquals(View.GONE, find<View>(ViewIds.progressVoice1).visibility)
    }

    @Test
    fun aMicTapWithoutASpeechRecognizerAsksToTryAgain() {
        openChat()
        // checkActivities(true) makes starting an unresolvable intent throw, as on a device with
        // no speech recognizer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        find<View>(ViewIds.vointotextTarget).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please try again" }
    }

    @Test
    fun aTapOnAFilteredLanguageStoresItsFullListIndexForTheEditedSideAndSwapExchangesThem() {
        openChat()
        val prefs = LanguagePrefs(activity)
        // Each pick opens the popup from one language box, filters it and taps one of the two
        // matches.
        fun pick(box: Int, query: String, tap: Int) {
            find<View>(box).performClick()
            assertEquals(View.VISIBLE, find<View>(ViewIds.languageSelectorPopup).visibility)
            // Both "urd" and "UR" match only Urdu and Kurdish, since LanguageListAdapter filters
            // by case-insensitive contains; Urdu lists first because matches keep full-list order.
            find<SearchView>(ViewIds.searchView).setQuery(query, false)
            val shown = find<RecyclerView>(ViewIds.languageRecyclerView).rows(2)
            assertEquals(listOf("Urdu", "Kurdish"), shown.map { it.text(ViewIds.languageName) })
            shown[tap].performClick()
            assertEquals(View.GONE, find<View>(ViewIds.languageSelectorPopup).visibility)
        }
        fun sides() = listOf(prefs.fromPosition, prefs.toPosition, find<TextView>(ViewIds.textSource).text, find<TextView>(ViewIds.textTarget).text)

        // Kurdish is row 1 of the filtered list but stores 6, its full-list index; the source
        // keeps its default 0.
        pick(ViewIds.textTarget, "urd", 1)
        assertEquals(listOf(0, 6, "English", "Kurdish"), sides())
        // Urdu is row 0 filtered but index 3 in the full list.
        pick(ViewIds.textSource, "UR", 0)
        assertEquals(listOf(3, 6, "Urdu", "Kurdish"), sides())
        // Swap exchanges both stored positions and both labels.
        find<View>(ViewIds.swapLanguages).performClick()
        assertEquals(listOf(6, 3, "Kurdish", "Urdu"), sides())
    }

    @Test
    fun deleteRemovesOneRowButClearsTheConversationWhenTwoAreLeft() {
        // Three seeded rows show newest first: three, two, one.
        openChat("one" to "uno", "two" to "dos", "three" to "tres")
        fun stored() = inBackground { db.chatDao().getCurrentChats().map { it.tranFrom } }
        // ivUpdate on row 0 removes the newest row, three, from both screen and table.
        chatRows(3)[0].click(ViewIds.ivUpdate)
        chatList.assertShows(ViewIds.tvTranFrom, "two", "one")
        assertEquals(listOf("one", "two"), stored())

        // With only two rows left, one tap on ivUpdate clears both from screen and table.
        chatRows(2)[1].click(ViewIds.ivUpdate)
        chatRows(0)
        assertEquals(emptyList<String>(), stored())
    }

    @Test
    fun aRowExpandsSpeaksCopiesSharesAndFavorites() {
        openChat("bye" to "adiós", "hello" to "hola")
        // Seeded bye then hello, so the first shown row is hello/hola.
        val (row, other) = chatRows(2)
        row.click(ViewIds.ivMore)
        assertEquals(View.VISIBLE, row.findViewById<View>(ViewIds.llOptions).visibility)
        // Opening the second row leaves the first one open; only another tap on the same row
        // closes it.
        other.click(ViewIds.ivMore)
        assertEquals(View.VISIBLE, other.findViewById<View>(ViewIds.llOptions).visibility)
        row.click(ViewIds.ivMore)
        assertEquals(View.GONE, row.findViewById<View>(ViewIds.llOptions).visibility)

        val adapter = find<RecyclerView>(ViewIds.chatRecyclerView).adapter as ChatAdapter
        // The engine's init callback is fired with SUCCESS by the test before anything is spoken.
        shadowOf(adapter.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // toPosition 3 (Urdu) is stored, yet the row speaks "es": speech follows the row's own
        // target language, not the current setting.
        LanguagePrefs(activity).setToPosition(3)
        row.click(ViewIds.ivSpeak)
        assertEquals("hola" to "es", shadowOf(adapter.tts).lastSpokenText to shadowOf(adapter.tts).currentLanguage.language)
        // The speaker icon turns active while speaking and goes back to the plain icon afterwards,
        // which the test waits for.
        assertEquals(DrawableIds.icSpeakerActive, row.icon(ViewIds.ivSpeak))
        waitUntil { row.icon(ViewIds.ivSpeak) == DrawableIds.icSpeaker }
        row.click(ViewIds.ivCopy)
        // Copy puts the translation, not the source text, on the clipboard.
        assertEquals("hola", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        row.click(ViewIds.ivShare)
        // Share starts a chooser wrapping a send intent that carries the translation as
        // EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("hola", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        row.click(ViewIds.ivFavorite)
        // The favorite icon switches at once, while the stored favorite appears later, so the test
        // waits for it.
        assertEquals(DrawableIds.icFavoriteOn, row.icon(ViewIds.ivFavorite))
        waitUntil { storedFavorites() == listOf("hola") }
    }
}
