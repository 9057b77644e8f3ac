/*
 * Shows the stored chat history in a list and holds a text-to-speech engine and a dialog for the
 * same screen. onCreateView builds the database handle, preferences, dialog and speech engine, and
 * onViewCreated then starts the first load. loadAndBindList reads every chat on the IO dispatcher,
 * reverses it and attaches a fresh adapter on the main thread; updateItem repeats that path. Views
 * found by id are memoised in viewCache, which onDestroyView empties before shutting the speech
 * engine down.
 */
package app.dictionary

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.speech.ChatAdapter as VoiceTranslationAdapter
import app.utils.LanguageSpinnerAdapter
import app.prefs.LanguagePrefs
import app.resources.LayoutIds
import app.resources.ViewIds
import com.languagesTranslator.voiceChatTranslator.activities.History
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class SpeechDialogFragment : Fragment(), CoroutineScope {
    private lateinit var speechHelper: LanguageSpinnerAdapter
    private lateinit var voiceAdapter: VoiceTranslationAdapter
    private val scope = MainScope()
    var historyList: ArrayList<Any> = arrayListOf()
    private lateinit var database: AppDatabase
    lateinit var languageStore: LanguagePrefs
    /**
     * Maps a view id to the View found for it; filled lazily by findCachedView and emptied in
     * onDestroyView, so no entry outlives the view hierarchy it came from.
     */
    val viewCache = mutableMapOf<Int, View>()
    lateinit var dialog: Dialog
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
        // Each onCreateView makes a new engine, so each view lifetime shuts down exactly the one
        // it created.
        tts.shutdown()

    }

    /**
     * Public entry for reloading the list from the database; takes the same path as first display.
     */
    fun updateItem() {
        loadAndBindList()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadAndBindList()

    }

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * A hit returns the stored view; on a miss it looks in the current root and stores only a
     * non-null result, so a missing id or absent root returns null and is retried on the next
     * call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun loadAndBindList() {
        // The view's lifecycleScope cancels this work when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Load data in background
            loadVoiceDataInternal()
            // The adapter and RecyclerView are UI objects, so binding happens back on the main
            // thread after the background read.
            withContext(Dispatchers.Main) {
                // Bind data to adapter
                voiceAdapter = VoiceTranslationAdapter(
                    requireActivity() as History, historyList, database
                )

                // Setup RecyclerView
                (findCachedView(ViewIds.rvVoice) as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(requireActivity())
                    // Reversed in place before attaching, so chats returned as [a, b, c] are
                    // listed c, b, a; each load assigns a fresh list, so the reverse applies once
                    // per load.
                    historyList.reverse()
                    adapter = voiceAdapter
                }


            }
        }
    }

    /**
     * Replaces historyList with the DAO result; await suspends the caller until the query
     * finishes, so the binding step sees the new list.
     */
    private suspend fun loadVoiceDataInternal() {
        withContext(Dispatchers.IO) {
            async {
                historyList = database.chatDao().getChats() as ArrayList<Any>
            }.await()
        }

    }

    lateinit var tts: TextToSpeech

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(LayoutIds.layoutHistory, container, false)
        voiceAdapter = VoiceTranslationAdapter()
        speechHelper = LanguageSpinnerAdapter(requireContext())
        dialog = Dialog(requireActivity())
        dialog.setContentView(LayoutIds.layoutSpeechDialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The init callback sets English only when the engine did not report ERROR.
        tts = TextToSpeech(requireActivity()) { if (it != TextToSpeech.ERROR) tts.setLanguage(
                Locale.ENGLISH) }

        // Assigned before the view is returned, so the load started in onViewCreated finds the
        // database set.
        database = AppDatabase.getInstance(requireActivity())
        languageStore = LanguagePrefs(requireActivity())

        return v
    }

}
