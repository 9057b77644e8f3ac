/*
 * Translates text on one screen: the user types or dictates it, and it is posted to a web
 * translate endpoint whose reply fills an output view that can be copied, shared, cleared or read
 * aloud with TextToSpeech. onCreateView binds every view and handler, and each translate trigger
 * shows loadingDialog before calling translateAsync. translateAsync cleans the text after a
 * one-second wait and hands it to translateText, whose callback ends in parseTranslation on
 * success or translationFailed otherwise. The target language is a list position kept in
 * LanguagePrefs and read again on each request, recognizer launch and speak click.
 * PendingTranslations text is copied into the input on onResume and reset in onDestroy.
 */
package translator.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.chat.LanguageListAdapter
import app.resources.LayoutIds
import app.resources.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.speech.ChatAdapter as VoiceTranslationAdapter

import com.facebook.shimmer.ShimmerFrameLayout
import com.languagesTranslator.voiceChatTranslator.activities.ProcessCamera
import com.languagesTranslator.voiceChatTranslator.activities.ProcessGallery
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase

import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException

import app.prefs.LanguagePrefs

import app.utils.Analytics
import app.utils.AppContext
import app.utils.ClipboardShareUtils
import app.utils.LanguageConstants
import app.utils.NetworkUtils
import app.utils.PendingTranslations


import java.util.Locale

@Suppress("KotlinConstantConditions")
class TranslateFragment : Fragment() {


    /**
     * Shown before every request and closed by parseTranslation or translationFailed, so each path
     * that shows it must reach one of those two.
     */
    lateinit var loadingDialog: Dialog

    /**
     * Created in onCreateView with onInitListener as its ready callback and shut down in
     * onDestroy; the speak button checks isSpeaking to switch between stop and speak.
     */
    lateinit var tts: TextToSpeech

    private lateinit var db: AppDatabase
    private var sourceSelectsLang = true
    private var cardExamples: CardView? = null

    private var toggleSwipeDeleteRequired = 2
    /**
     * Half the loaded history count by integer division, set only when more than two entries were
     * loaded; otherwise it stays 0.
     */
    private var halfHistorySize = 0
    /**
     * Set to 2 before the language dialog opens and passed to it as side.
     */
    private var selectedSide = 0
    lateinit var translations: ArrayList<String>
    /**
     * Replaced as a whole by the chat DAO result once the background load in onCreateView
     * finishes.
     */
    var historyList: ArrayList<Any> = ArrayList()
    lateinit var sharedPref: LanguagePrefs
    lateinit var adapter: VoiceTranslationAdapter

    /**
     * Chosen again on each speak click from the target language code before it is given to tts.
     */
    private var speechLocale = Locale("")
    /**
     * Matched in onActivityResult to pick out speech recognizer replies.
     */
    private val speechRequestCode = 100
    /**
     * Chooses which request branch translateText builds and which saved position supplies the
     * recognizer language; the mic click sets it to 1.
     */
    private var speakerSide = 1

    private var ForAndroidZeroTo = true

    private var mTextLanguageTo: TextView? = null
    private var mButtonTranslate: TextView? = null
    private var mImageViewOriginal: ImageView? = null
    private var mImageViewMic: ImageView? = null
    private var mImageViewClearText: ImageView? = null
    private var mImageViewCamera: ImageView? = null
    private var mImageViewGallery: ImageView? = null
    private var mImageViewCopy: ImageView? = null
    private var mImageViewShare: ImageView? = null
    private var mImageViewClear: ImageView? = null
    /**
     * Serves as the input field and also receives the source text from a parsed reply or the
     * cleaned text after a failure.
     */
    var mEditTextInput: EditText? = null
    private var mImageViewSpeak: ImageView? = null
    private var mShimmerTextTranslate: ShimmerFrameLayout? = null
    private var mShimmerFrameLayout: ShimmerFrameLayout? = null
    private var cardMain: CardView? = null
    private var mLayoutCameraOpen: ViewGroup? = null
    private var mLayoutGalleryOpen: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("MissingInflatedId", "UseKtx", "CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(LayoutIds.fragment_ocr, container, false)
        // The view found under this id acts as the target-language label: it shows the saved
        // to-position name and opens the dialog that changes it.
        mTextLanguageTo = view.findViewById(ViewIds.text_language_from)
        mEditTextInput = view.findViewById(ViewIds.edit_text_input)
        mImageViewOriginal = view.findViewById(ViewIds.image_original)
        mImageViewMic = view.findViewById(ViewIds.image_mic)
        mButtonTranslate = view.findViewById(ViewIds.button_translate)
        mImageViewClearText = view.findViewById(ViewIds.image_clear_input)
        mImageViewCamera = view.findViewById(ViewIds.image_camera)
        mImageViewGallery = view.findViewById(ViewIds.image_gallery)
        mImageViewCopy = view.findViewById(ViewIds.image_copy)
        mImageViewShare = view.findViewById(ViewIds.image_share)
        mImageViewClear = view.findViewById(ViewIds.image_clear_output)
        mImageViewSpeak = view.findViewById(ViewIds.image_speak)
        mLayoutCameraOpen = view.findViewById(ViewIds.layout_camera_open)
        mLayoutGalleryOpen = view.findViewById(ViewIds.layout_gallery_open)
        mShimmerTextTranslate = view.findViewById(ViewIds.shimmer_translate)
        mShimmerFrameLayout = view.findViewById(ViewIds.shimmer_frame)
        cardExamples = view.findViewById(ViewIds.card_examples)
        cardMain = view.findViewById(ViewIds.card_main)

        adapter = VoiceTranslationAdapter()

        // Transparent loading dialog; touching outside closes it, which does not touch the request
        // already in flight.
        loadingDialog = Dialog(requireContext())
        loadingDialog.setContentView(LayoutIds.loading_dialog)
        loadingDialog.setCanceledOnTouchOutside(true)
        loadingDialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Engine start-up is asynchronous, so the language is only set once onInitListener reports
        // a status.
        tts = TextToSpeech(requireContext(), ::onInitListener)
        translations = ArrayList()
        db = AppDatabase.getInstance(requireContext())
        sharedPref = LanguagePrefs(requireContext())

        // The saved to-position indexes languageNames directly, so it must lie within that array.
        mTextLanguageTo!!.text = LanguageConstants.languageNames()[sharedPref.getToPosition()]
        // The DAO read runs in GlobalScope while this main-thread coroutine waits on it, so
        // halfHistorySize is computed on the main thread only after historyList is replaced.
        CoroutineScope(Dispatchers.Main).launch {
            val backgroundCoroutine = GlobalScope.async {
                // Load the saved history in the background
                historyList = db.chatDao().getChats() as ArrayList<Any>
            }
            backgroundCoroutine.await() // wait for background coroutine to complete
            // Update state after the history is loaded
            if (historyList.size > 2) {
                // For example 7 entries give 3, while 0 to 2 entries leave the value at 0.
                halfHistorySize = historyList.size / 2
            }
        }


        // Reacts to a hardware Enter key-down or the keyboard's Done action; false is returned in
        // every case, so default handling of the event still runs.
        mEditTextInput!!.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (((event != null) && (event.keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                // Only a truly empty field is refused; whitespace passes and is trimmed later in
                // translateAsync.
                if (mEditTextInput!!.text.toString().isEmpty()) {
                    ClipboardShareUtils.showMessage(
                        requireActivity(),
                        requireContext(),
                        AppContext.context.getString(StringIds.no_text_to_translate)
                    )
                } else {
                    // Offline input only gets a message, and the loading dialog is never shown on
                    // that path.
                    if (NetworkUtils.isOnline(requireContext())) {
                        loadingDialog.show()
                        val text = mEditTextInput!!.text.toString()
                        // The text is copied first, then the field is cleared on the UI thread. The
                        // button path below keeps the input text instead.
                        mEditTextInput!!.setText("")
                        // translateAsync is started from an IO coroutine; it then runs its own
                        // work in GlobalScope and waits for it.
                        CoroutineScope(Dispatchers.IO).launch {
                            translateAsync(text)
                        }
                    } else {
                        ClipboardShareUtils.showMessage(
                            requireActivity(),
                            requireContext(),
                            AppContext.context.getString(StringIds.no_internet_connection)
                        )
                    }
                }
                return@OnEditorActionListener false
            }
            false
        })


        // Same flow as the editor action, but with a different empty message, and the input keeps
        // its text until parseTranslation overwrites it with the source.
        mButtonTranslate!!.setOnClickListener {

            if (mEditTextInput!!.text.toString().isEmpty()) {
                ClipboardShareUtils.showMessage(
                    requireActivity(), requireContext(), AppContext.context.getString(StringIds.no_text_detected)
                )
            } else {
                if (NetworkUtils.isOnline(requireContext())) {
                    loadingDialog.show()
                    CoroutineScope(Dispatchers.IO).launch {
                        val text = mEditTextInput!!.text.toString()
                        translateAsync(text)
                    }

                } else {
                    ClipboardShareUtils.showMessage(
                        requireActivity(),
                        requireContext(),
                        AppContext.context.getString(StringIds.no_internet_connection)
                    )
                }
            }
        }

        mImageViewClearText!!.setOnClickListener {
            // Setting null leaves the field empty, the same state the empty checks above test for.
            mEditTextInput!!.setText(null)
        }

        mImageViewCamera!!.setOnClickListener {
            // Started without a request code, so onActivityResult never sees these screens;
            // onResume is where PendingTranslations text is applied.
            val intent = Intent(requireContext(), ProcessCamera::class.java)
            startActivity(intent)
        }
        mImageViewGallery!!.setOnClickListener {
            val intent = Intent(requireContext(), ProcessGallery::class.java)
            startActivity(intent)
        }

        mTextLanguageTo!!.setOnClickListener {
            // The dialog saves the picked position as the to-position and refreshes this label
            // when it closes.
            selectedSide = 2
            showLanguageDialog(
                requireContext(),
                AppContext.context.getString(StringIds.ph_select_language),
                selectedSide
            )
        }
        mImageViewOriginal!!.setOnClickListener {

        }

        mImageViewMic!!.setOnClickListener {

            // Fixed to 1 on every tap, so the recognizer language below comes from the
            // from-position and translateText takes the auto-detect branch.
            speakerSide = 1
            if (sourceSelectsLang) {
                mImageViewMic!!.setBackgroundResource(DrawableIds.mic_background)
                val intent = Intent(
                    RecognizerIntent.ACTION_RECOGNIZE_SPEECH
                )
                // Start the activity, the intent will be populated with the speech text
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                if (speakerSide == 1) {
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE,
                        LanguageConstants.languageCodes()[sharedPref.getFromPosition()]
                    )
                } else {
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE,
                        LanguageConstants.languageCodes()[sharedPref.getToPosition()]
                    )

                }
                // Free-form model, the chosen language and a prompt are sent; the recognized
                // phrases come back through onActivityResult with speechRequestCode.
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(StringIds.speech_prompt))

                try {
                    // A device without a speech recognizer throws ActivityNotFoundException here,
                    // which becomes a please-try-again message.
                    startActivityForResult(intent, speechRequestCode)

                } catch (e: ActivityNotFoundException) {

                    ClipboardShareUtils.showMessage(
                        requireActivity(),
                        requireContext(),
                        getString(StringIds.please_try_again)
                    )

                }
            } else {
                mImageViewMic!!.setBackgroundResource(DrawableIds.mic_background)
            }

        }

        mImageViewCopy!!.setOnClickListener {
            // The output text is read at click time, so an empty output view copies an empty
            // string.
            ClipboardShareUtils.copyText(
                requireActivity(), requireView().findViewById<TextView>(ViewIds.text_translated).text.toString()
            )
        }

        mImageViewShare!!.setOnClickListener {
            ClipboardShareUtils.shareText(
                requireActivity(),
                requireContext(),
                requireView().findViewById<TextView>(ViewIds.text_translated).text.toString()
            )
        }

        mImageViewClear!!.setOnClickListener {
            requireView().findViewById<TextView>(ViewIds.text_translated).text = null
        }

        mImageViewSpeak!!.setOnClickListener {
            // A tap while speaking stops speech and restores the idle icon instead of starting
            // over.
            if (tts.isSpeaking) {
                tts.stop()
                mImageViewSpeak!!.setImageResource(DrawableIds.ic_speaker)
            } else {
                // Target codes bs, hr, ku, ky, sw and la are voiced with an English locale, and
                // ps, fa and sd with an Urdu locale; iw and yi only get a message; any other code
                // is used as its own locale.
                if ((LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "bs" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "hr" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "ku" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "ky" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "sw" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "la"
                ) {
                    speechLocale = Locale("en")
                } else if ((LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "ps" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "fa" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "sd"
                ) {
                    speechLocale = Locale("ur")
                } else if ((LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "iw" ||
                    (LanguageConstants.languageCodes()[sharedPref.getToPosition()]) == "yi"
                ) {

                    // Only a message is shown here, and nothing is spoken.
                    ClipboardShareUtils.showMessage(
                        requireActivity(),
                        requireContext(),
                        AppContext.context.getString(StringIds.ph_cannot_support_speak)
                    )
                    return@setOnClickListener

                } else {
                    speechLocale = Locale((LanguageConstants.languageCodes()[sharedPref.getToPosition()]))
                }
                // Set on each tap because the target language may have changed since
                // onInitListener ran.
                tts.language = (speechLocale)

                val text =
                    requireView().findViewById<TextView>(ViewIds.text_translated).text.toString()
                // An empty output view gives a toast instead of speech.
                if (text == "") {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(StringIds.nothing_to_speak),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // QUEUE_FLUSH drops anything still queued, so only the current output is
                    // spoken.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
                    mImageViewSpeak!!.setImageResource(DrawableIds.ic_speaker_playing)
                    mImageViewSpeak!!.setImageResource(DrawableIds.ic_speaker_playing)

                }
            }
        }

        return view
    }


    /**
     * Any status other than ERROR counts as ready, and the language is taken from the saved
     * to-position at that moment.
     */
    private fun onInitListener(status: Int) {
        if (status != TextToSpeech.ERROR) { // if No error is found then only it will run
            tts.language = Locale(LanguageConstants.languageCodes()[sharedPref.getToPosition()])
        }
    }

    /**
     * Builds a new dialog on each call with a list of language names and flags; picking an entry
     * saves its index as the to-position and closes the dialog.
     */
    private fun showLanguageDialog(
        context: Context,
        hint: String,
        side: Int
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(LayoutIds.language_dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Runs on every close, including a cancel by touching outside, so the label always matches
        // the saved position.
        dialog.setOnDismissListener {
            mTextLanguageTo!!.text = LanguageConstants.languageNames()[sharedPref.getToPosition()]
        }
        // A picked language becomes the target and closes the dialog.
        val picker = object : LanguageListAdapter.LanguageItemListener {
            override fun onLanguageSelected(language: String?, position: Int) {
                sharedPref.setToPosition(position)
                dialog.dismiss()
            }
        }
        dialog.findViewById<RecyclerView>(ViewIds.languageRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The position saved on selection indexes languageNames and languageCodes elsewhere,
            // so names, flags and codes must stay in the same order.
            adapter = LanguageListAdapter(requireActivity(), LanguageConstants.languageNames().toCollection(ArrayList()),
                picker, LanguageConstants.languageFlags().toCollection(ArrayList()), 2)
        }
        dialog.show()

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is stopped and released here; tts must not be used after this point.
        tts.stop()
        tts.shutdown()

        // Cleared so text queued for this screen is not applied when a new instance resumes.
        PendingTranslations.firstText = ""
        PendingTranslations.secondText = ""
        PendingTranslations.hasFirst = false
        PendingTranslations.hasSecond = false

    }

    override fun onResume() {
        // When both flags are set the second text wins, because it is written last; either flag
        // makes the input, main and output cards visible.
        if (PendingTranslations.hasFirst) {
            mEditTextInput!!.setText(PendingTranslations.firstText)
            requireView().findViewById<CardView>(ViewIds.card_input)
                .setVisibility(View.VISIBLE)
            cardMain!!.setVisibility(View.VISIBLE)
            requireView().findViewById<CardView>(ViewIds.card_output)
                .setVisibility(View.VISIBLE)

        }
        // The flags are not cleared here, so the same text is written back into the input on every
        // resume until onDestroy resets them.
        if (PendingTranslations.hasSecond) {
            mEditTextInput!!.setText(PendingTranslations.secondText)
            requireView().findViewById<CardView>(ViewIds.card_input)
                .setVisibility(View.VISIBLE)
            cardMain!!.setVisibility(View.VISIBLE)
            requireView().findViewById<CardView>(ViewIds.card_output)
                .setVisibility(View.VISIBLE)

        }
        super.onResume()
    }


    // INTERNET TRANSLATE PART
    private fun translateText(text: String) {
        // Side 2 translates from the target position into the source position; the other branch
        // lets the service detect the source and translates into the target. The endpoint can be
        // replaced through the translate.url system property.
        if (speakerSide == 2) {
            // The form body carries the language pair, the text in q, dt=t for translated
            // segments, and UTF-8 for input and output.
            Ion.with(this)
                .load("POST", System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single"))
                .setHeader("User-Agent", "Mozilla/5.0")
                .setBodyParameter("client", "gtx")
                .setBodyParameter("sl", LanguageConstants.languageCodes()[sharedPref.getToPosition()])
                .setBodyParameter("tl", LanguageConstants.languageCodes()[sharedPref.getFromPosition()])
                .setBodyParameter("dt", "t")
                .setBodyParameter("q", text)
                .setBodyParameter("ie", "UTF-8")
                .setBodyParameter("oe", "UTF-8")
                .asString()
                .setCallback(object : FutureCallback<String> {
                    // Parsing runs only when the request reports no error. Both failure paths log
                    // a distinct analytics event, close the dialog, put the sent text back in the
                    // input and tell the user.
                    override fun onCompleted(error: Exception?, result: String?) {
                        if (error != null) {
                            // request error
                            Analytics.logEvent("translation_failed")
                            translationFailed(text)
                            return
                        }

                        try {
                            parseTranslation(result)

                        } catch (e: Exception) {
                            Analytics.logEvent("translation_failed_parsing")
                            translationFailed(text)
                        }
                    }
                })
        } else {
            // Source is sent as auto, so only the target code from the saved to-position is
            // needed.
            Ion.with(this)
                .load("POST", System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single"))
                .setHeader("User-Agent", "Mozilla/5.0")
                .setBodyParameter("client", "gtx")
                .setBodyParameter("sl", "auto")
                .setBodyParameter("tl", LanguageConstants.languageCodes()[sharedPref.getToPosition()])
                .setBodyParameter("dt", "t")
                .setBodyParameter("q", text)
                .setBodyParameter("ie", "UTF-8")
                .setBodyParameter("oe", "UTF-8")
                .asString()
                .setCallback(object : FutureCallback<String> {
                    override fun onCompleted(error: Exception?, result: String?) {

                        // A request error and a parse failure log different analytics events but
                        // both end in translationFailed with the cleaned text.
                        if (error != null) {
                            // request error
                            Analytics.logEvent("translation_failed")
                            translationFailed(text)
                            return
                        }

                        try {
                            parseTranslation(result)

                        } catch (e: Exception) {

                            Analytics.logEvent("translation_failed_parsing")
                            translationFailed(text)
                        }
                    }
                })

        }

    }

    /**
     * Closes the loading dialog, puts the sent text back in the input and shows a toast. The text
     * is the cleaned form, so typed "Hello, world." comes back as "Hello world".
     */
    private fun translationFailed(text: String) {
        loadingDialog.dismiss()
        mEditTextInput!!.setText(text)
        Toast.makeText(
            requireContext(),
            AppContext.context.getString(StringIds.translation_failed),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Fills the input with the recognized source and the output view with the translation, then
     * returns both joined by a space; the callers here ignore that return value.
     */
    fun parseTranslation(body: String?): String {
        // Basic parsing of Google Translate JSON
        var translation = ""
        var source = ""
        try {

            // The body is a nested array whose first element lists segments. For each segment,
            // index 0 is appended to translation and index 1 to source. For example,
            // [[["Hola ","Hello "],["mundo","world"]]] gives "Hola mundo" and "Hello world".
            val segments = JSONArray(body).get(0)
            // A first element that is not an array throws ClassCastException, which is not caught
            // here but is caught by the callers' general catch.
            for (i in 0 until (segments as JSONArray).length()) {
                val segment = segments.get(i)
                translation = translation + (segment as JSONArray).get(0)
                // Index 1 of each segment is the source piece, so joining them rebuilds the text
                // the service received.
                source = source + segment.get(1)
            }
        } catch (err: JSONException) {
            // A body of another shape goes back to the caller, like any other failure here. The
            // caller says so and the views below keep what they showed.
            err.printStackTrace()
            throw err
        }
        // source replaces the input text and translation goes to the output view. This is how the
        // cleared input on the editor-action path gets refilled.
        mEditTextInput!!.setText(source)
        requireView().findViewById<TextView>(ViewIds.text_translated).text = translation

        // Hides the keyboard only if it is showing; see hideKeyboard.
        hideKeyboard(requireActivity())
        requireView().findViewById<CardView>(ViewIds.card_output)
            .setVisibility(View.VISIBLE)
        // The main card's visibility follows connectivity at the moment the reply is handled.
        if (NetworkUtils.isOnline(requireContext())) {
            cardMain!!.setVisibility(View.VISIBLE)
        } else {
            cardMain!!.setVisibility(View.GONE)
        }
        // This dismisses the loading dialog shown by every translate trigger. A failed request
        // or body is handled by the caller instead.
        loadingDialog.dismiss()

        // With the example above the result is "Hola mundo Hello world".
        return "$translation $source"
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful reply to the speech request with data is handled; a cancelled
        // recognizer changes nothing.
        if (requestCode == speechRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                loadingDialog.show()
                val results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                CoroutineScope(Dispatchers.IO).launch {

                    // The recognizer lists its best match first, and only that entry is
                    // translated.
                    val words = results?.get(0)
                    translateAsync(words!!)
                }
            }
        }

    }

    /**
     * Suspends until the GlobalScope job finishes, which only covers sending the request; the
     * reply arrives later through the Ion callback.
     */
    suspend fun translateAsync(words: String) {
        // Wait briefly, then clean up the text and request the translation off the main thread
        GlobalScope.async {
            // Every trigger waits one second before the request is built.
            delay(1000L)

            try {
                // Removes dollar signs, commas, periods, apostrophes and newlines, then squeezes
                // runs of whitespace to one space and trims. "Hi,  there.\nBye" becomes "Hi
                // thereBye", because the newline is removed without a space.
                val clearWords = words.replace("[\$,.'\\n]".toRegex(), "").replace("\\s{2,}".toRegex(), " ").trim()

                translateText(clearWords)
            } catch (e: Exception) {
                // Covers errors thrown while building or sending the request; network and parse
                // errors go to the callback instead.
                ClipboardShareUtils.showMessage(requireActivity(), requireContext(), getString(StringIds.please_try_again))
            }

        }.await()
    }


    /**
     * Only asks the input method to hide when it reports it is accepting text, using the window
     * token of the activity's focused view.
     */
    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText) {
            val view: View? = activity.currentFocus
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        }
    }

}
