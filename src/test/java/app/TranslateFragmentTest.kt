/*
 * Tests the text translation screen in MainActivity against the local translate server: typing,
 * the IME done action, speech input, target-language choice, copy, share, clear, speech output and
 * text read from pictures. setUp resets both PendingTranslations flags before setup, so each test
 * starts with both false. Picture tests open ProcessCamera or ProcessGallery from the intent the
 * screen started, feed them a drawn bitmap and wait up to a minute for them to finish.
 */
package app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.LanguagePrefs
import app.resources.ViewIds
import app.utils.PendingTranslations
import com.languagesTranslator.voiceChatTranslator.activities.MainActivity
import com.languagesTranslator.voiceChatTranslator.activities.ProcessCamera
import com.languagesTranslator.voiceChatTranslator.activities.ProcessGallery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import translator.ui.TranslateFragment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TranslateFragmentTest {
    /**
     * Gives the gallery test a fresh folder for its image file.
     */
    @get:Rule val temp = TemporaryFolder()
    /**
     * Built when the test object is made; setup runs in setUp after the server properties and
     * flags are set.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity get() = controller.get()
    /**
     * Views are looked up on each use, so they are found again after the fragment is recreated.
     */
    private val input get() = activity.findViewById<EditText>(ViewIds.edit_text_input)
    private val output get() = activity.findViewById<TextView>(ViewIds.text_translated)

    @Before
    fun setUp() {
        Servers.start()
        PendingTranslations.hasFirst = false
        PendingTranslations.hasSecond = false
        controller.setup()
    }

    @After
    fun tearDown() = forgetDatabase()

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun translate(text: String, expected: String) {
        input.setText(text)
        click(ViewIds.button_translate)
        // Relies on an empty output beforehand; leftover text would end the wait at once with the
        // old translation.
        waitUntil { output.text.isNotEmpty() }
        assertEquals(expected, output.text.toString())
    }

    /**
     * Resetting first means the returned text comes from the action; if no toast appears within
     * the wait, waitUntil throws.
     */
    private fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Opens the language list from text_language_from; the list only binds rows near the screen,
     * so it scrolls and waits for the row before clicking it.
     */
    private fun pickTarget(position: Int) {
        click(ViewIds.text_language_from)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(ViewIds.languageRecyclerView)
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { !dialog.isShowing }
    }

    private fun picture(): Bitmap {
        val bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Black text, 72 pixels high, on a white 640 by 160 bitmap.
        canvas.drawText("HELLO WORLD", 30f, 110f, Paint().apply { color = Color.BLACK; textSize = 72f; isAntiAlias = true })
        return bitmap
    }

    /**
     * The screen's started activity must be the expected class; it is built from that intent and
     * answers its own request for result with the given data, and the main activity is paused and
     * resumed before its input is read.
     */
    private fun <T : Activity> textFromPicture(button: Int, screen: Class<T>, result: Intent): String {
        click(button)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, started.component!!.className)
        val process = Robolectric.buildActivity(screen, started).setup().get()
        shadowOf(process).receiveResult(shadowOf(process).nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
        waitUntil(60000) { process.isFinishing }
        controller.pause().resume()
        return input.text.toString()
    }

    @Test
    fun translatesTypedTextWithTheButton() {
        translate("hello world", "hola mundo")
        assertEquals("hello world", input.text.toString())
    }

    @Test
    fun emptyInputAndOfflineGiveTheirMessages() {
        // Sends the IME done action from the keyboard, the second way to start a translation.
        val imeDone = { input.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        assertEquals("No text to translate", toastAfter { click(ViewIds.button_translate) })
        assertEquals("No text to translate", toastAfter(imeDone))
        // With no active network, translation must stop with the offline message before any
        // request.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        input.setText("hello")
        assertEquals("No internet connection", toastAfter { click(ViewIds.button_translate) })
        assertEquals("No internet connection", toastAfter(imeDone))
        assertEquals("", output.text.toString())
    }

    @Test
    fun imeDoneTranslatesTheCleanedText() {
        // Here the space before the comma and the full stop are dropped, so the input becomes
        // Hello world and is translated to Hola mundo.
        input.setText("Hello , world.")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { output.text.isNotEmpty() }
        assertEquals("Hola mundo", output.text.toString())
        assertEquals("Hello world", input.text.toString())
    }

    @Test
    fun aFailedRequestClosesTheDialogKeepsTheTextAndSaysSo() {
        // Set after setup, yet the request fails, so the URL is read when the request is made.
        System.setProperty("translate.url", closedPortUrl())
        input.setText("hello world")
        assertEquals("Translation failed", toastAfter { input.onEditorAction(EditorInfo.IME_ACTION_DONE) })
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        assertEquals("hello world", input.text.toString())
    }

    @Test
    fun micTranslatesTheFirstSpeechResult() {
        click(ViewIds.image_mic)
        val speech = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.action)
        // The recognizer is asked for en, the source language.
        assertEquals("en", speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val results = arrayListOf("good morning", "good mourning")
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results))
        // Only the first of the two results, good morning, is translated.
        waitUntil { output.text.toString() == "bueno mañana" }
    }

    @Test
    fun dialogPickSetsLabelStoredTargetAndTranslationLanguage() {
        assertEquals("Spanish", activity.findViewById<TextView>(ViewIds.text_language_from).text.toString())
        // Position 3 is Urdu: the label, the stored target and the next translation all follow the
        // choice.
        pickTarget(3)
        assertEquals("Urdu", activity.findViewById<TextView>(ViewIds.text_language_from).text.toString())
        assertEquals(3, LanguagePrefs(activity).getToPosition())
        translate("hello world", "ہیلو دنیا")
    }

    @Test
    fun copySharesAndClearsTheTexts() {
        translate("hello", "hola")
        assertEquals("Copied", toastAfter { click(ViewIds.image_copy) })
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hola", clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(ViewIds.image_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "hola", send.action to send.getStringExtra(Intent.EXTRA_TEXT))
        click(ViewIds.image_clear_output)
        assertEquals("", output.text.toString())
        click(ViewIds.image_clear_input)
        assertEquals("", input.text.toString())
    }

    @Test
    fun speaksTheOutputInTheTargetLanguageExceptHebrew() {
        // Taken from the fragment, so the same shadow is read before and after destroy.
        val tts = shadowOf((activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) as TranslateFragment).tts)
        translate("hello", "hola")
        click(ViewIds.image_speak)
        assertEquals("hola" to "es", tts.lastSpokenText to tts.currentLanguage.language)
        click(ViewIds.image_clear_output)
        // With the output cleared there is nothing to speak, so the toast replaces speech.
        assertEquals("Nothing to speak", toastAfter { click(ViewIds.image_speak) })
        pickTarget(13)
        // After picking position 13 the speak button gives the unsupported message instead of
        // speaking.
        assertEquals("Speaking this language is not supported", toastAfter { click(ViewIds.image_speak) })
        controller.pause().stop().destroy()
        assertTrue(tts.isShutdown)
    }

    @Test
    fun cameraPictureTextLandsInTheInput() {
        // The camera result carries the bitmap under data.
        val text = textFromPicture(ViewIds.image_camera, ProcessCamera::class.java, Intent().putExtra("data", picture()))
        // Trimming and upper-casing let the test accept any case or surrounding whitespace in the
        // recognized text.
        assertEquals("HELLO WORLD", text.trim().uppercase())
    }

    @Test
    fun galleryPictureTextLandsInTheInputAndNotInALaterScreen() {
        val file = temp.newFile("line.png")
        file.outputStream().use { picture().compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery result points at the saved PNG through a file URI.
        val text = textFromPicture(ViewIds.image_gallery, ProcessGallery::class.java, Intent().setData(Uri.fromFile(file)))
        assertEquals("HELLO WORLD", text.trim().uppercase())
        click(ViewIds.navChat)
        click(ViewIds.navTranslate)
        waitUntil { activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer) is TranslateFragment }
        // On a new TranslateFragment, typed text must survive pause and resume without the earlier
        // picture text being put back.
        input.setText("hello")
        controller.pause().resume()
        assertEquals("hello", input.text.toString())
    }
}
