/*
 * Drives the Dictionary screen inside a Robolectric MainActivity whose lookups go to the local
 * dictionary server that Servers.start points the app at. setUp opens the screen from the
 * navigation and keeps the TextToSpeech engine it created, which the tests inspect through its
 * shadow, and tearDown closes the database before the next test's new application. Lookups go
 * through lookUp, which fills the input, runs the given trigger and waits for the progress dialog
 * to open and close, so every assertion after it reads a finished result.
 */
package app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.dictionary.DictionaryFragment
import app.resources.StringIds
import app.resources.ViewIds
import com.android.volley.NetworkDispatcher
import com.languagesTranslator.voiceChatTranslator.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Dictionary screen: lookups, the random word, speech in and out, share and copy. */
@RunWith(RobolectricTestRunner::class)
class DictionaryFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * The Dictionary screen's engine; setUp checks that the screen is its init listener, so spoken
     * text read from this shadow comes from that screen.
     */
    private lateinit var tts: TextToSpeech

    @Before
    fun setUp() {
        // The URL properties are set before the activity is built, so they are already in place
        // when the screen makes its first request.
        Servers.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(ViewIds.navDictionary)
        // The navigation click only schedules the fragment change, so the main looper is idled
        // until the container holds the Dictionary fragment.
        waitUntil { screen() is DictionaryFragment }
        // Read after the screen is shown, so the most recently created engine is the one the
        // Dictionary fragment made.
        tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertSame(screen(), shadowOf(tts).onInitListener)
    }

    @After
    fun tearDown() = forgetDatabase()

    private fun screen() = activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    /**
     * Visibility of the empty panel and the result panel as a pair; GONE to VISIBLE means a result
     * is on show, VISIBLE to GONE means none.
     */
    private fun panels() = view<View>(ViewIds.emptyPanel).visibility to view<View>(ViewIds.resultPanel).visibility
    private fun click(id: Int) = view<View>(id).performClick()
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Sends a key down by default; a test passes ACTION_UP to check that a key up does not start a
     * second lookup.
     */
    private fun enter(action: Int = KeyEvent.ACTION_DOWN) = view<View>(ViewIds.wordInput).dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_ENTER))

    /**
     * The dialog must already be showing right after the trigger returns, so the trigger has to
     * open it synchronously.
     */
    private fun awaitLookup() { // the lookup's progress dialog opens, then closes
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        waitUntil { !dialog.isShowing }
    }

    private fun lookUp(word: String, start: () -> Unit) {
        view<TextView>(ViewIds.wordInput).text = word
        start()
        awaitLookup()
    }

    /**
     * The four definition slots in screen order; a slot with no definition reads as an empty
     * string.
     */
    private fun definitions() = listOf(ViewIds.definition1, ViewIds.definition2, ViewIds.definition3, ViewIds.definition4).map(::text)

    @Test
    fun looksUpAWordAndSpeaksSharesAndCopiesIt() {
        lookUp("hello") { click(ViewIds.searchButton) }
        assertEquals(View.GONE to View.VISIBLE, panels())
        assertEquals("interjection", text(ViewIds.partOfSpeech))
        assertEquals(listOf("A greeting.", "Used to answer the phone.", "Used to get attention.", ""), definitions())
        // The examples text holds one line per definition slot joined by newlines, here two
        // examples and two empty lines, and share and copy must both give the first definition
        // followed by that block.
        val shown = "A greeting.\nHello, how are you?\nHello, who is this?\n\n"
        assertEquals(shown, text(ViewIds.definition1) + "\n" + text(ViewIds.examplesText))

        click(ViewIds.speakButton)
        // The speak button speaks the looked-up word itself, not a definition.
        assertEquals("hello", shadowOf(tts).lastSpokenText)

        click(ViewIds.shareButton)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT))

        click(ViewIds.copyButton)
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(shown, clip.getItemAt(0).text.toString())
        assertEquals(activity.getString(StringIds.copiedMessage), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Counts live Volley dispatcher threads, so comparing counts shows whether a lookup left new
     * ones running.
     */
    private fun volleyThreads() = Thread.getAllStackTraces().keys.count { it is NetworkDispatcher && it.isAlive }

    @Test
    fun enterLooksUpAndANewWordReplacesEverySlot() {
        lookUp("hello") { assertTrue(enter()) }
        assertEquals("A greeting.", text(ViewIds.definition1))
        val dialog = ShadowDialog.getLatestDialog()
        // A key up must not start a lookup, so the latest dialog is still the one from the first
        // search.
        enter(KeyEvent.ACTION_UP)
        assertSame(dialog, ShadowDialog.getLatestDialog())
        val threads = volleyThreads()

        lookUp("apparent") { assertTrue(enter()) }
        // An equal count shows the second lookup left no extra live dispatcher threads.
        assertEquals(threads, volleyThreads())
        assertEquals("adjective", text(ViewIds.partOfSpeech))
        assertEquals(listOf("Clearly seen; obvious.", "", "", ""), definitions())
        // Slots two to four are cleared as well, so the examples block is four empty lines.
        assertEquals("\n\n\n", text(ViewIds.examplesText))
    }

    @Test
    fun emptyInputAsksForAWordOnEnterSearchAndSpeak() {
        // Each trigger runs after a toast reset, so each one must raise the message on its own.
        for (trigger in listOf({ assertTrue(enter()) }, { click(ViewIds.searchButton) }, { click(ViewIds.speakButton) })) {
            ShadowToast.reset()
            trigger()
            assertEquals(activity.getString(StringIds.enterWordMessage), ShadowToast.getTextOfLatestToast())
        }
        // With an empty input no lookup dialog ever opened and nothing was spoken.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(tts).lastSpokenText)
    }

    @Test
    fun anUnknownWordClosesTheDialogSaysSoAndPutsTheEarlierWordAway() {
        lookUp("xyzzy") { click(ViewIds.searchButton) }
        assertEquals(View.VISIBLE to View.GONE, panels())
        assertEquals(activity.getString(StringIds.please_try_again), ShadowToast.getTextOfLatestToast())

        // A successful lookup first fills the result panel, so the failing lookup that follows has
        // to hide it again.
        lookUp("hello") { click(ViewIds.searchButton) }
        ShadowToast.reset()
        lookUp("xyzzy") { assertTrue(enter()) }
        assertEquals(View.VISIBLE to View.GONE, panels())
        assertEquals(activity.getString(StringIds.please_try_again), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theRandomWordIsSpokenAndLookedUpByATapOnTheEmptyPanel() {
        val word = text(ViewIds.randomWord)
        // Each line of the words file is tab-separated as word, part of speech, definition and
        // example; first throws if the shown random word has no row.
        val entry = File("stubs/servers/words.tsv").readLines().map { it.split("\t") }.first { it[0] == word }

        click(ViewIds.speakWordButton)
        assertEquals(word, ShadowToast.getTextOfLatestToast())
        assertEquals(word, shadowOf(tts).lastSpokenText)

        // Tapping the empty panel copies the random word into the input and starts a lookup, so
        // awaitLookup runs without a trigger of its own.
        click(ViewIds.emptyPanel)
        assertEquals(word, text(ViewIds.wordInput))
        awaitLookup()
        assertEquals(entry[1], text(ViewIds.partOfSpeech))
        assertEquals(entry[2], text(ViewIds.definition1))
        assertEquals(entry[3] + "\n\n\n", text(ViewIds.examplesText))
    }

    @Test
    fun aSpeechResultIsWrittenIntoTheInputAndLookedUp() {
        // Two recognition candidates; only the first is expected in the input.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hello", "yellow"))
        click(ViewIds.micButton)
        val cancelled = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, cancelled.action)
        // A cancelled result carrying the same data must leave the input empty and open no dialog.
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, heard)
        assertEquals("", text(ViewIds.wordInput))
        assertNull(ShadowDialog.getLatestDialog())

        click(ViewIds.micButton)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, heard)
        assertEquals("hello", text(ViewIds.wordInput))
        awaitLookup()
        assertEquals("A greeting.", text(ViewIds.definition1))
    }
}
