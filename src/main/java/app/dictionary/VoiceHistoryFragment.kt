/*
 * Lists the stored chat history in a RecyclerView. onCreateView inflates the layout, gets the
 * database and the list view, and starts a coroutine that reads all chats off the main thread and
 * then, if the fragment still has an activity, calls refreshList. refreshList runs
 * setupRecyclerView on the UI thread, which reverses historyList in place and attaches a newly
 * built adapter over it. loadHistory repeats the same read-then-refresh path for callers outside
 * the fragment.
 */
package app.dictionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.LanguageSpinnerAdapter
import app.prefs.LanguagePrefs
import app.resources.LayoutIds
import app.resources.ViewIds
import app.speech.ChatAdapter
import com.languagesTranslator.voiceChatTranslator.activities.History
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VoiceHistoryFragment : Fragment() {
    lateinit var recyclerView: RecyclerView
    private lateinit var translatorHelper: LanguageSpinnerAdapter
    lateinit var chatAdapter: ChatAdapter
    private lateinit var languageStore: LanguagePrefs
    private lateinit var database: AppDatabase
    var historyList: ArrayList<Any> = arrayListOf()
    /**
     * Cleared in onDestroyView so no stale views are kept after the hierarchy goes away.
     */
    val viewCache = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * runOnUiThread runs the setup at once when already on the UI thread and posts it otherwise.
     */
    fun refreshList() {
        requireActivity().runOnUiThread {
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity() as History)
        historyList.reverse()
        chatAdapter = ChatAdapter(requireActivity() as History, historyList, database)
        recyclerView.adapter = chatAdapter

    }

    /**
     * The main-dispatcher coroutine suspends on await until the query ends; the activity check
     * skips the UI update once detached, and any exception from the refresh is swallowed.
     */
    fun loadHistory() {
        CoroutineScope(Dispatchers.Main).launch {
            // Load data in background
            GlobalScope.async {
                historyList = database.chatDao().getChats() as ArrayList<Any>
            }.await()

            // Update UI
            try {
                if (activity != null) {
                    refreshList()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(LayoutIds.layoutVoiceHistory, container, false)
        database = AppDatabase.getInstance(requireActivity())
        // Holds an adapter built with no arguments until setupRecyclerView replaces it with one
        // over the loaded list.
        chatAdapter = ChatAdapter()
        recyclerView = v.findViewById(ViewIds.rvVoice)
        translatorHelper = LanguageSpinnerAdapter(requireContext())
        languageStore = LanguagePrefs(requireContext())
        // This try covers only starting the coroutine, not failures inside it; both paths return
        // the inflated view.
        try {
            CoroutineScope(Dispatchers.Main).launch {
                // Load data in background
                GlobalScope.async {
                    historyList = database.chatDao().getChats() as ArrayList<Any>
                }.await()
                // Update UI
                if (activity != null) {
                    refreshList()
                }
            }
        } catch (e: Throwable) {
            return v
        }

        return v
    }

}
