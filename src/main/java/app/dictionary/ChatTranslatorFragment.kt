/*
 * Runs a two-sided spoken conversation translator. The user picks a language for each side, and
 * the choices are stored as positions in LanguagePrefs that index the name, flag and code lists. A
 * mic tap records which side is speaking and starts the speech recognizer. onActivityResult hands
 * the top result to translateVoice and translate, which post it to a web translation endpoint. The
 * callback's parseTranslation writes rows through db.chatDao(), reloads the current rows into
 * chats and rebuilds the chat adapter. onCreateView must bind views and set the lateinit fields
 * before any listener, callback or reload uses them.
 */
package app.dictionary

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.chat.ChatAdapter
import app.chat.LanguageListAdapter
import app.chat2.ChatData
import app.chat2.CurrentChatData
import app.prefs.LanguagePrefs
import app.resources.LayoutIds
import app.resources.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.utils.Analytics
import app.utils.AppContext
import app.utils.ChatListener
import app.utils.ClipboardShareUtils
import app.utils.LanguageConstants
import app.utils.LanguageSpinnerAdapter

import com.languagesTranslator.voiceChatTranslator.activities.MainActivity
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase

import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.ion.Ion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException


import java.util.Locale

/**
 * Acts as the ChatAdapter's delete listener through onItemDeleted, the language list's pick
 * listener through onLanguageSelected, and the TextToSpeech init and utterance listener.
 */
class ChatTranslatorFragment: Fragment(), ChatListener , LanguageListAdapter.LanguageItemListener ,
    TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener,CoroutineScope by MainScope(){

    private  var targetLayout: LinearLayout? = null
    private var chatRecyclerView: RecyclerView? = null
    private  var languageSelectorPopup: RelativeLayout?=null
    private  var imgSourceFlag: ImageView? =null
    private  var imgTargetFlag: ImageView? = null
    private var searchView: SearchView? = null
    private lateinit var spinnerlightadapter: LanguageSpinnerAdapter
    lateinit var progressVoice1: ProgressBar
    lateinit var progressVoice2: ProgressBar
    lateinit var sharedPref: LanguagePrefs
    lateinit var tts: TextToSpeech


    private lateinit var db: AppDatabase
    lateinit var currentchatTranslationAdapter: ChatAdapter
    lateinit var myListAdapter: LanguageListAdapter

    private  var languageRecyclerView : RecyclerView? = null
    var textSource: TextView? = null
    var textTarget: TextView?=null
    private var swapLanguages: ImageView?=null
    private  var voiceToTextTarget: ImageView? = null
    private var voiceToTextSource: ImageView?=null
    private var mainLayoutSource: LinearLayout? = null

    /**
     * Ties the recognizer launch in startSpeechRecognition to the result check in
     * onActivityResult; any other request code is ignored there.
     */
    private val SPEECH_REQUEST_CODE = 100

    /**
     * Decides which stored position onLanguageSelected writes. It is set by the label taps in
     * onCreateView and by the box taps inside showLanguagePicker.
     */
    private var selectedSide = 1 // 1 = source, 2 = target
    private var sourcemic = true
    /**
     * Read by the mic listeners: the source mic starts recognition only while sourcemic is true,
     * and the target mic starts it only while targetmic is true, otherwise it shows the inactive
     * background.
     */
    private var targetmic  = true
    private var listening = true
    /**
     * Holds the rows shown in the chat list and is replaced wholesale after each database reload.
     * The same list object goes to ChatAdapter, so the in-place removals in onItemDeleted show up
     * after notifyDataSetChanged.
     */
    var chats: ArrayList<Any> = ArrayList()


    /**
     * Records which mic produced the current utterance. translate uses it to choose the request
     * direction, and parseTranslation uses it to choose the order in which the two languages are
     * stored.
     */
    private var speakerSide = 1 // 1 = source, 2 = target
    private var lastSpeakerSide = 1

    /**
     * A stored position indexes these lists and LanguageConstants.languageCodes() alike, so all of
     * them must keep the same order.
     */
    private val languageList = LanguageConstants.languageNames().toCollection(ArrayList())
    private val flagList = LanguageConstants.languageFlags().toCollection(ArrayList())


    /**
     * Reads a reply shaped like [[["Hola ","Hello "],["mundo","world"]], ...]. Element 0 holds
     * segments of [translated, original], which are joined in order, giving "Hola mundo" and
     * "Hello world". A reply of another shape throws to the caller, and no row is saved.
     */
    fun parseTranslation(
        output: String?,
    ): String {
        var translation = ""
        var source = ""
        try {
            // A reply that is not a JSON array throws JSONException here, which is printed and
            // rethrown without a toast.
            var jsonoutput: JSONArray = JSONArray(output)
            // If element 0 is not an array, the cast throws ClassCastException, which is handled
            // by the general catch below.
            var firstarray: JSONArray = jsonoutput.get(0) as JSONArray;

            for ( i in 0 until firstarray.length()) {

                var jsonarray = firstarray.get(i) as JSONArray
                // Segments are appended with string concatenation and no separator. Any spacing
                // comes from the reply itself.
                translation += jsonarray.get(0)
                source += jsonarray.get(1)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            throw e
        }
        catch (e : Exception){
            Toast.makeText(
                requireActivity(),
                AppContext.context.getString(StringIds.translation_error),
                Toast.LENGTH_SHORT
            ).show()
            throw e
        }

        // Side 2 spoke in the target language, so labels and positions are stored with that
        // language first. With source "English" and target "Spanish", a target-side utterance
        // stores "Spanish" and then "English".
        val saving = if (speakerSide == 2) {
            // Both branches yield the Job from launch, and the reload below joins it so it never
            // reads the table before these inserts finish.
            GlobalScope.launch {
                val allchats = ChatData(
                    0,
                    source,
                    translation,
                    textTarget!!.text.toString(),
                    textSource!!.text.toString(),
                    sharedPref.getToPosition(),
                    sharedPref.getFromPosition()
                )
                val currentchat = CurrentChatData(
                    0,
                    source,
                    translation,
                    textTarget!!.text.toString(),
                    textSource!!.text.toString(),
                    sharedPref.getToPosition(),
                    sharedPref.getFromPosition()
                )
                // The same values go to both tables, but only the current table is read back in
                // this class.
                db.chatDao().insertChats(allchats)
                db.chatDao().insertCurrentChats(currentchat)
                chats.add(currentchat)

            }

        } else {
            GlobalScope.launch {
                val allchats = ChatData(
                    0,
                    source,
                    translation,
                    textSource!!.text.toString(),
                    textTarget!!.text.toString(),
                    sharedPref.getFromPosition(),
                    sharedPref.getToPosition()
                )
                val currentchat = CurrentChatData(
                    0,
                    source,
                    translation,
                    textSource!!.text.toString(),
                    textTarget!!.text.toString(),
                    sharedPref.getFromPosition(),
                    sharedPref.getToPosition()
                )
                db.chatDao().insertChats(allchats)
                db.chatDao().insertCurrentChats(currentchat)
                chats.add(currentchat)

            }

        }

        // The list is reloaded from the database and the adapter is rebuilt around the new list,
        // so the screen shows the stored rows rather than the in-memory appends. It waits for the
        // rows above to be written.
        CoroutineScope(Dispatchers.Main).launch {
            val job = GlobalScope.async {
                saving.join()
                // The DAO result is cast to ArrayList<Any>. The reloaded list then replaces the
                // field that the old adapter still holds.
                chats = db.chatDao().getCurrentChats() as ArrayList<Any>
            }
            job.await()
            try {
                // An exception from updateChatList is dropped here, for example requireActivity()
                // throwing once the fragment has detached.
                updateChatList()
            } catch (err: Exception) {

            }
        }

        // This runs right away on the adapter in place at call time, before the coroutine above
        // swaps in a new one.
        currentchatTranslationAdapter.notifyDataSetChanged()
        progressVoice1.visibility = View.GONE
        progressVoice2.visibility = View.GONE
        hideKeyboard(requireActivity())
        // Returns the translation and the original joined by a space. Both shown callers ignore
        // the value.
        return "$translation $source"

    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the input method reports it is taking text. The window
        // token comes from the activity's currently focused view.
        if (imm.isAcceptingText) { // verify if the soft keyboard is open
            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }


    override fun onResume() {
        super.onResume()
        // The root view is given focus so that its key listener receives the back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Only the ACTION_UP of the back key is consumed. Every other key event returns false and
        // passes through.
        requireView().setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Back first closes an open language popup. Only when the popup is hidden does
                // back go to the activity's dispatcher.
                if (languageSelectorPopup!!.visibility == View.VISIBLE) {
                    languageSelectorPopup!!.visibility = View.GONE
                    true
                } else {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    true
                }
            } else false
        }
        }



    /**
     * position is the chosen language's index. It is written to the side being edited, and then
     * both labels and flags are redrawn from the prefs so they match what is stored.
     */
    override fun onLanguageSelected(language: String?, position: Int) {
        // This toast uses the fragment's context property, because the local val below shadows the
        // name only from the next line on.
        Toast.makeText(context, language, Toast.LENGTH_SHORT).show()

        val context = requireContext()
        // A fresh LanguagePrefs is built here rather than using the sharedPref field. The redraw
        // below reads through this new instance.
        val sharedPref = LanguagePrefs(context)


        if (selectedSide == 1) {
            sharedPref.setFromPosition(position)
            textSource!!.text = LanguageConstants.languageNames()[position]
        } else {
            sharedPref.setToPosition(position)
            textTarget!!.text = LanguageConstants.languageNames()[position]
        }
        languageSelectorPopup!!.visibility = View.GONE

        textSource!!.text = LanguageConstants.languageNames()[sharedPref.getFromPosition()]
        textTarget!!.text = LanguageConstants.languageNames()[sharedPref.getToPosition()]
        imgSourceFlag!!.setImageResource(LanguageConstants.languageFlags()[sharedPref.getFromPosition()])
        imgTargetFlag!!.setImageResource(LanguageConstants.languageFlags()[sharedPref.getToPosition()])


    }

    /**
     * With exactly two rows the whole current table is cleared. Otherwise only the given row is
     * deleted and removed at its adapter position. The list is changed on the UI thread with the
     * adapter's notification, after the database work finishes.
     */
    override fun onItemDeleted(currentchatData: CurrentChatData, position: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // The row count is read on the main thread before the database work starts. That
            // decides between clearing the table and deleting one row.
            val clearAll = chats.size == 2
            val job = GlobalScope.async {
                when(clearAll) {
                    true -> {
                         db.chatDao().deleteAllCurrentChats()
                        delay(100L)
                    }
                    false -> {
                         db.chatDao().deleteCurrentChat(currentchatData)
                        delay(100L)
                    }
                }
            }
            job.await()
            // position is the adapter position, which matches the index in chats because the
            // adapter was built directly on this list.
            if (clearAll) chats.clear() else chats.removeAt(position)
            currentchatTranslationAdapter.notifyDataSetChanged()
        }
    }

    fun updateChatList(){
        // The rebuild is posted to the UI thread, so it is safe to call from the coroutine in
        // parseTranslation.
        requireActivity().runOnUiThread {
            chatRecyclerView!!.layoutManager = LinearLayoutManager(requireActivity())
            // The list is reversed in place, so the adapter shows rows in the opposite order to
            // getCurrentChats. Each call follows a fresh reload, because reversing the same list
            // twice would restore the original order.
            chats.reverse()
            // A new adapter is created on each call. It gets db and this fragment as its listener,
            // so deletions come back through onItemDeleted.
            currentchatTranslationAdapter = ChatAdapter(requireActivity() as MainActivity, chats,db,this)
            chatRecyclerView!!.adapter = currentchatTranslationAdapter
        }

    }


    override fun onInit(status: Int) {
        // The init callback in onCreateView has already set the English locale before forwarding
        // here. A progress listener is attached only on success.
        if (status == TextToSpeech.SUCCESS) {
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {}
                override fun onDone(utteranceId: String) {
                    Log.d("utteranceId", utteranceId)
                        requireActivity().runOnUiThread {
                            Toast.makeText(activity, "any mesage", Toast.LENGTH_LONG).show()
                        }
                }
                override fun onError(utteranceId: String) {}
            })
        } else {
            Log.e("MainActivity", "Initilization Failed!")
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The engine is released with the view. onCreateView builds a new one each time the view
        // is created again.
        tts.shutdown()
    }

    override fun onUtteranceCompleted(utteranceId: String?) {

        utteranceId?.let { Log.i("lpc", it) }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty recognition returns without showing a spinner or sending a request.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result: ArrayList<String>? = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The spinner is shown on the side that spoke, and translationFailed or
            // parseTranslation hides both spinners again.
            if (speakerSide ==1) {
                progressVoice1.visibility = View.VISIBLE
            } else {
                progressVoice2.visibility = View.VISIBLE
            }

            CoroutineScope(Dispatchers.IO).launch {
                // Only the recognizer's first result is translated. The request is issued from an
                // IO coroutine.
                translateVoice(result!![0])
            }
        }
    }

    /**
     * A failed request or reply closes both spinners and asks the user to try again.
     */
    private fun translationFailed() {
        progressVoice1.visibility = View.GONE
        progressVoice2.visibility = View.GONE
        ClipboardShareUtils.showMessage(requireActivity(),requireActivity(),
            requireContext().getString(StringIds.please_try_again))
    }

    suspend fun translateVoice ( spokenText: String){
        // translate is called after a one-second delay. Only exceptions thrown while the request
        // is being set up land in this catch; network and reply failures arrive later in the Ion
        // callback.
        val job = GlobalScope.async {
            delay(1000)
            try{
                translate( spokenText)
            }catch (e : Exception){
                ClipboardShareUtils.showMessage(requireActivity(),requireActivity(),
                    requireContext().getString(StringIds.please_try_again))
            }
        }
        // Awaiting only means the request has been issued. The answer comes later through the
        // callback.
        job.await()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every view field is bound before showLanguagePicker and the label setup, which
        // dereference them with !!.
        val view = inflater.inflate(
            LayoutIds.fragment_chat_translator,
            container, false)
        val context = requireContext()
        textSource = view.findViewById(ViewIds.textSource)
        textTarget = view.findViewById(ViewIds.textTarget)
        imgSourceFlag = view.findViewById(ViewIds.imgSourceFlag)
        imgTargetFlag = view.findViewById(ViewIds.imgTargetFlag)
        swapLanguages = view.findViewById(ViewIds.swapLanguages)
        voiceToTextSource = view.findViewById(ViewIds.vointotextSource)
        voiceToTextTarget = view.findViewById(ViewIds.vointotextTarget)
        progressVoice1 = view.findViewById(ViewIds.progressVoice1)
        progressVoice2 = view.findViewById(ViewIds.progressVoice2)
        languageRecyclerView = view.findViewById(ViewIds.languageRecyclerView)
        languageSelectorPopup = view.findViewById(ViewIds.languageSelectorPopup)
        targetLayout = view.findViewById(ViewIds.targetLayout)
        mainLayoutSource = view.findViewById(ViewIds.mainLayoutSource)
        searchView = view.findViewById(ViewIds.searchView)
        chatRecyclerView = view.findViewById(ViewIds.chatRecyclerView)
        spinnerlightadapter = LanguageSpinnerAdapter(context)
        // This sets the lateinit adapter so parseTranslation can notify it before the first reload
        // replaces it in updateChatList.
        currentchatTranslationAdapter = ChatAdapter()
        // The init lambda sets English unless the status is ERROR, then forwards the status to
        // onInit.
        tts  = TextToSpeech(requireActivity()
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.ENGLISH)
            }
            onInit(status)
        }

        // The picker starts on selectedSide's initial value 1, so the source box is highlighted
        // first.
        showLanguagePicker(requireActivity(),
            AppContext.context.getString(StringIds.ph_select_language),selectedSide)
        db = AppDatabase.getInstance(requireActivity())
        sharedPref = LanguagePrefs(requireActivity())
        // The labels and flags are drawn from the stored positions, so choices made in earlier
        // sessions are shown on open.
        textSource!!.text = LanguageConstants.languageNames()[sharedPref.getFromPosition()]
        textTarget!!.text = LanguageConstants.languageNames()[sharedPref.getToPosition()]
        imgSourceFlag!!.setImageResource(LanguageConstants.languageFlags()[sharedPref.getFromPosition()])
        imgTargetFlag!!.setImageResource(LanguageConstants.languageFlags()[sharedPref.getToPosition()])



        // The current rows are loaded off the main thread, then updateChatList builds the adapter
        // on the new list. Any failure leaves the placeholder adapter in place.
        CoroutineScope(Dispatchers.Main).launch {
            try {

                if (requireActivity()==null) return@launch
                val job = GlobalScope.async {
                    chats = db.chatDao().getCurrentChats() as ArrayList<Any>
                }
                job.await()
                updateChatList()
            } catch (err: Exception) {

            }
        }




        // The picker is rebuilt for side 1 before the popup is shown, so a pick is written to the
        // source position.
        textSource!!.setOnClickListener {
            selectedSide = 1
            showLanguagePicker(requireActivity(),
                AppContext.context.getString(StringIds.ph_select_language),selectedSide)
            languageSelectorPopup!!.visibility = View.VISIBLE
        }

        textTarget!!.setOnClickListener {
            languageSelectorPopup!!.visibility = View.VISIBLE
            selectedSide = 2
            showLanguagePicker(requireActivity(),
                AppContext.context.getString(StringIds.ph_select_language),selectedSide)
        }

        // Swaps the two stored positions and redraws both labels and flags. For example, from 3
        // and to 7 become from 7 and to 3.
        swapLanguages!!.setOnClickListener {
            val fromPosition = sharedPref.getFromPosition()
            sharedPref.setFromPosition(sharedPref.getToPosition())
            sharedPref.setToPosition(fromPosition)

            textSource!!.text = LanguageConstants.languageNames()[sharedPref.getFromPosition()]
            textTarget!!.text = LanguageConstants.languageNames()[sharedPref.getToPosition()]
            imgSourceFlag!!.setImageResource((LanguageConstants.languageFlags()[sharedPref.getFromPosition()]))
            imgTargetFlag!!.setImageResource(LanguageConstants.languageFlags()[sharedPref.getToPosition()])


        }

        voiceToTextSource!!.setOnClickListener{
            // speakerSide is set before recognition starts, because onActivityResult, translate
            // and parseTranslation all read it later.
            speakerSide = 1
            if (sourcemic) {
                startSpeechRecognition(1)
            }
        }

        voiceToTextTarget!!.setOnClickListener{
            speakerSide = 2
            if (targetmic){
                // Only the target mic changes its background. The source mic has no active or
                // inactive state here.
                voiceToTextTarget!!.setBackgroundResource(DrawableIds.mic_active_bg)
                startSpeechRecognition(speakerSide)
            } else{
                voiceToTextTarget!!.setBackgroundResource(DrawableIds.mic_inactive_bg)
            }
        }
    return view
    }

    /**
     * side 1 highlights the source box and any other value highlights the target box. Tapping
     * either box switches selectedSide and rebuilds the list for that side, so the chosen item
     * goes to the right side.
     */
    private fun showLanguagePicker(context : Context,title: String, side: Int) {
        if (side==1){
            mainLayoutSource!!.background = ContextCompat.getDrawable(context, DrawableIds.selected_language_bg)
            targetLayout!!.setBackgroundColor(resources.getColor(android.R.color.white))}
        else {
            targetLayout!!.background = ContextCompat.getDrawable(context, DrawableIds.selected_language_bg)
            mainLayoutSource!!.setBackgroundColor(resources.getColor(android.R.color.white))
        }
        // These box taps replace the adapter with one fixed to their side, while the code below
        // builds the first adapter for the side passed in.
        mainLayoutSource!!.setOnClickListener {
            selectedSide = 1
            mainLayoutSource!!.background = ContextCompat.getDrawable(context, DrawableIds.selected_language_bg)
            targetLayout!!.setBackgroundColor(resources.getColor(android.R.color.white))

            val anim: RecyclerView.ItemAnimator = DefaultItemAnimator()
            val llm = LinearLayoutManager(requireContext())

            myListAdapter = LanguageListAdapter(
                requireActivity(),
                languageList, this, flagList, 1
            )
            languageRecyclerView!!.layoutManager = llm
            languageRecyclerView!!.itemAnimator = anim
            languageRecyclerView!!.adapter = myListAdapter
        }

        targetLayout!!.setOnClickListener {
            selectedSide = 2
            targetLayout!!.background = ContextCompat.getDrawable(context, DrawableIds.selected_language_bg)
            mainLayoutSource!!.setBackgroundColor(resources.getColor(android.R.color.white))
            val anim: RecyclerView.ItemAnimator = DefaultItemAnimator()
            val llm = LinearLayoutManager(requireContext())

            myListAdapter = LanguageListAdapter(
                requireActivity(),
                languageList, this, flagList, 2
            )
            languageRecyclerView!!.layoutManager = llm
            languageRecyclerView!!.itemAnimator = anim
            languageRecyclerView!!.adapter = myListAdapter

        }

        // The list adapter gets the language and flag lists plus the side, and reports picks back
        // through onLanguageSelected.
        myListAdapter = LanguageListAdapter(
            requireActivity(),
            languageList, this, flagList, side
        )

        val llm = LinearLayoutManager(requireContext())
        languageRecyclerView!!.layoutManager = llm


        val anim: RecyclerView.ItemAnimator = DefaultItemAnimator()
        languageRecyclerView!!.itemAnimator = anim
        languageRecyclerView!!.adapter = myListAdapter

        // Both submit and typing run the adapter's filter. Returning false leaves SearchView to do
        // its default handling.
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                myListAdapter.filter.filter(query)
                return false
            }


            override fun onQueryTextChange(newText: String?): Boolean {
                myListAdapter.filter.filter(newText)
                return false
            }
        })
    }

    private fun startSpeechRecognition(side: Int) {
        // The recognizer gets the language code for the side that tapped: the from position for
        // side 1 and the to position for side 2.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            if (side==1)
            {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageConstants.languageCodes()[sharedPref.getFromPosition()])

            }else
            {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageConstants.languageCodes()[sharedPref.getToPosition()])

            }
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(StringIds.speech_prompt))
           }
        // Devices without a speech recognition activity throw ActivityNotFoundException, which
        // shows the retry message instead.
        try {
            startActivityForResult(intent, SPEECH_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            ClipboardShareUtils.showMessage(requireActivity(),requireActivity(),
                requireContext().getString(StringIds.please_try_again))
        }
    }

    /**
     * Both branches send the same form fields and differ only in direction. With from English and
     * to Spanish, side 2 sends sl as Spanish and tl as English.
     */
    private fun translate(inputText: String) {
       if (speakerSide == 2) {
            // The endpoint comes from the translate.url system property when it is set, and from
            // the built-in default otherwise.
            Ion.with(requireActivity())
                .load("POST", System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single"))
                .setHeader("User-Agent", "Mozilla/5.0")
                .setBodyParameter("client", "gtx")
                .setBodyParameter("sl", LanguageConstants.languageCodes()[sharedPref.getToPosition()])
                .setBodyParameter("tl", LanguageConstants.languageCodes()[sharedPref.getFromPosition()])
                .setBodyParameter("dt", "t")
                .setBodyParameter("q", inputText)
                .setBodyParameter("ie", "UTF-8")
                .setBodyParameter("oe", "UTF-8")
                .asString()
                .setCallback(object : FutureCallback<String> {
                    override fun onCompleted(
                        e: Exception?,
                        result: String?
                    ) {
                        // On a request error parsing is skipped: the spinners close and the user is
                        // asked to try again.
                        if (e != null) {
                            Analytics.logEvent("translation_failed")
                            translationFailed()
                            return
                        }
                        // A parse failure hides the spinners and logs a separate event from
                        // request errors. parseTranslation may already have shown its own toast.
                        try {
                            parseTranslation(result)
                        }catch (e: Exception){
                            translationFailed()
                            Analytics.logEvent("translation_failed_parsing")
                        }


                    }
                })
        }

        else{
            // The source side translates from the from position into the to position.
            Ion.with(requireActivity())
                .load("POST", System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single"))
                .setHeader("User-Agent", "Mozilla/5.0")
                .setBodyParameter("client", "gtx")
                .setBodyParameter("sl", LanguageConstants.languageCodes()[sharedPref.getFromPosition()])
                .setBodyParameter("tl", LanguageConstants.languageCodes()[sharedPref.getToPosition()])
                .setBodyParameter("dt", "t")
                .setBodyParameter("q", inputText)
                .setBodyParameter("ie", "UTF-8")
                .setBodyParameter("oe", "UTF-8")
                .asString()
                .setCallback(object : FutureCallback<String> {
                    override fun onCompleted(
                        e: Exception?,
                        result: String?
                    ) {
                        // A request error skips parsing, the same as in the branch above.
                        if (e != null) {
                            Analytics.logEvent("translation_failed")
                            translationFailed()
                            return
                        }
                        try {
                           parseTranslation(result)
                        }catch (e: Exception){
                            translationFailed()
                            Analytics.logEvent("translation_failed_parsing")
                        }


                    }
                })
        }
    }



}
