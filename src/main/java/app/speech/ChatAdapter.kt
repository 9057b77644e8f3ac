/*
 * Shows a RecyclerView list that mixes saved translation rows (ChatData) with native ads, and
 * gives each translation row share, copy, delete, speak, expand and favorite actions. The activity
 * passes in the list, the database and itself through the secondary constructor, which also
 * creates one TextToSpeech engine that every row shares. The speak tap stores its row in
 * currentHolder before speaking, and the progress listener that onInit attaches uses that field to
 * reset the row's icon when speech ends. Delete and favorite taps call the DAO off the main thread
 * and then update the list or the icon.
 */
package app.speech

import android.app.Activity
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.resources.LayoutIds
import app.resources.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds

import app.chat2.ChatData
import app.chat2.FavoriteData

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.languagesTranslator.voiceChatTranslator.activities.History
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.utils.ClipboardShareUtils
import app.utils.LanguageConstants
import app.utils.LanguageSpinnerAdapter

import java.util.Locale

/**
 * The no-argument primary constructor leaves the lateinit fields unset, and only the secondary
 * constructor fills them, so binding before that would throw UninitializedPropertyAccessException.
 */
class ChatAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TextToSpeech.OnInitListener,
    TextToSpeech.OnUtteranceCompletedListener {
    lateinit var context: Activity
    lateinit var items: ArrayList<Any>
    lateinit var database: AppDatabase
    lateinit var tts: TextToSpeech
    /**
     * Membership uses ChatData's equals and hashCode; nothing here loads it from the database, so
     * it starts empty for every new adapter.
     */
    val favourites = HashSet<ChatData>()

    /**
     * Every speak tap either overwrites this before it is given to the engine or returns first, so
     * the starting value is never passed to the engine here.
     */
    private var locale = Locale("")
    /**
     * Returned by getItemViewType, and onCreateViewHolder and onBindViewHolder both rely on them
     * to pick the holder and the layout.
     */
    private val HISTORY_VIEW_TYPE = 0
    private val AD_VIEW_TYPE = 1

    private var helper: LanguageSpinnerAdapter? = null
    private var isInit_status: Boolean? = null
    /**
     * Written only when speech starts, and read by onDone to find the row whose speaker icon must
     * be reset.
     */
    var currentHolder: RecyclerView.ViewHolder? = null
        private set

    constructor(context: History, items: ArrayList<Any>, database: AppDatabase) : this() {
        this.context = context
        this.items = items
        this.database = database
        // One engine: its init sets English unless it fails, and onInit then attaches the
        // progress listener.
        tts = TextToSpeech(this.context
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                // English is the engine's language until the first speak tap sets a language for
                // the tapped row.
                tts.setLanguage(Locale.ENGLISH)
            }
            onInit(status)
        }
        helper = LanguageSpinnerAdapter(this@ChatAdapter.context)
        isInit_status = helper!!.isLoaded()
    }

    override fun getItemCount(): Int {
        // Ads and history rows are counted together, so adapter positions index straight into
        // items.
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any NativeAd is an ad row; everything else is later cast to ChatData, so any other type
        // in items throws ClassCastException when it is bound.
        return if (items[position] is NativeAd) {
            AD_VIEW_TYPE
        } else {
            HISTORY_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same type test picks the branch here, so the cast to NativeAdViewHolder matches the
        // holder that onCreateViewHolder built for this type.
        if (getItemViewType(position) == AD_VIEW_TYPE) {
            val nativeAd = items[position] as NativeAd
            populateNativeAdView(nativeAd, (holder as NativeAdViewHolder).nativeAdView)
        } else {
        val item = items[position] as ChatData
        holder.itemView.findViewById<TextView>(ViewIds.source_text).setText(item.tranFrom)

        holder.itemView.findViewById<TextView>(ViewIds.translated_text).setText(item.tranTo)

        // posFrom and posTo must be non-null, or the !! throws, and must fall within
        // languageFlags().
        holder.itemView.findViewById<ImageView>(ViewIds.source_flag)
            .setImageResource(LanguageConstants.languageFlags()[(item.posFrom)!!])

        holder.itemView.findViewById<ImageView>(ViewIds.target_flag)
            .setImageResource(LanguageConstants.languageFlags()[(item.posTo)!!])
        // A recycled view keeps the icons and visibility its last item left, so binding resets the
        // row to collapsed: expand icon shown, actions layout and share hidden, delete shown.
        holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
            .setImageResource(DrawableIds.ic_expand)
        holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
            .setImageResource(DrawableIds.ic_expand)
        holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.GONE

        // After the resets the speaker is visible, so a freshly bound row shows speaker and
        // delete, and share appears only once the row is expanded.
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.VISIBLE
        // The icon comes from set membership, so a recycled view shows the favorite state of its
        // new item and not of the old one.
        holder.itemView.findViewById<ImageView>(ViewIds.favorite_button)
            .setImageResource(if (item in favourites) DrawableIds.ic_favorite_on else DrawableIds.ic_favorite_off)
        // Share and copy read the TextView's current text, which this bind has just set to
        // item.tranTo.
        holder.itemView.findViewById<ImageView>(ViewIds.share_button).setOnClickListener {
            ClipboardShareUtils.shareText(
                context,
                context,
                holder.itemView.findViewById<TextView>(ViewIds.translated_text).text.toString()
            )
        }
        holder.itemView.findViewById<ImageView>(ViewIds.copy_button).setOnClickListener {
            ClipboardShareUtils.copyText(
                context,
                (holder.itemView.findViewById<TextView>(ViewIds.translated_text)).text.toString()
            )
        }
        holder.itemView.findViewById<ImageView>(ViewIds.delete_button).setOnClickListener {
            // The coroutine starts on the main thread and suspends while removeChatItem waits for
            // the DAO, and the list change then happens back on the main thread; removeChatItem
            // gets the position this bind received.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    removeChatItem(item, position)
                } catch (e: Exception) {
                }
            }
        }
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).setOnClickListener {
            // The speech language comes from item.posTo, so each row speaks in its own
            // translation language.
            // isSpeaking covers the whole engine, so a tap on any row's speaker stops speech
            // started from another row.
            if (tts.isSpeaking) {
                // Stopping restores the idle icon on this row straight away.
                tts.stop()
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button)
                    .setImageResource(DrawableIds.ic_speaker)
            } else {
                // Some language codes are spoken with a substitute locale
                if (LanguageConstants.languageCodes()[item.posTo!!] == "bs" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "hr" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "ku" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "ky" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "sw" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "la"
                ) {
                    // For example, a row whose target code is "sw" is spoken with Locale("en").
                    locale = Locale("en")
                } else if (LanguageConstants.languageCodes()[item.posTo!!] == "ps" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "fa" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "sd"
                ) {
                    // For example, a target code of "fa" is spoken with Locale("ur").
                    locale = Locale("ur")
                } else if (LanguageConstants.languageCodes()[item.posTo!!] == "iw" ||
                    LanguageConstants.languageCodes()[item.posTo!!] == "yi"
                ) {
                    // Only the message is shown, and nothing is spoken.
                    ClipboardShareUtils.showMessage(context, context, context.getString(StringIds.cannot_support_speak))
                    return@setOnClickListener
                } else {
                    // Any other code is used as it is, so "fr" gives Locale("fr").
                    locale = Locale(LanguageConstants.languageCodes()[item.posTo!!])
                }
                // The engine is shared, so the language is set again on every tap; otherwise it
                // would keep the locale of whichever row spoke last.
                tts.language = locale
                val message: String =
                    (holder.itemView.findViewById<TextView>(ViewIds.translated_text)).text.toString()
                // For empty text only a toast appears, and currentHolder and the icon stay as they
                // were.
                if (message == "") {
                    Toast.makeText(
                        context,
                        context.getString(StringIds.no_text_to_speak),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // QUEUE_FLUSH drops anything still queued; "complete" is the utterance id that
                    // onDone receives, and it resets this row's icon through currentHolder.
                    currentHolder = holder
                    tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, "complete")
                    // The icon changes as soon as the utterance is queued; onDone changes it back
                    // through currentHolder.
                    holder.itemView.findViewById<ImageView>(ViewIds.speak_button)
                        .setImageResource(DrawableIds.ic_speaking)
                    holder.itemView.findViewById<ImageView>(ViewIds.speak_button)
                        .setImageResource(DrawableIds.ic_speaking)
                }
            }

        }

        holder.itemView.findViewById<ImageView>(ViewIds.expand_button).setOnClickListener {
            // The actions layout's visibility serves as the expanded state. Collapsing here also
            // hides delete, while the bind reset leaves delete shown.
            if (holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility == View.VISIBLE) {
                holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
                    .setImageResource(DrawableIds.ic_expand)
                holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.GONE
            } else {
                holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
                    .setImageResource(DrawableIds.ic_collapse)
                holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.VISIBLE
            }
        }

        holder.itemView.findViewById<ImageView>(ViewIds.favorite_button).setOnClickListener {
            // A new record is built from the item's fields on every tap, for both the delete and
            // the insert path.
            val favoriteData =
                FavoriteData(0, item.tranFrom, item.tranTo, item.posFrom, item.posTo)
            // favourites holds the rows saved from this list, so each row has its own state and
            // starts unsaved. The icon changes on the main thread; the DAO calls run on
            // GlobalScope's default dispatcher so they do not block the UI.
            if (favourites.remove(item)) {
                holder.itemView.findViewById<ImageView>(ViewIds.favorite_button)
                    .setImageResource(DrawableIds.ic_favorite_off)
                GlobalScope.launch { database.chatDao().deleteFavorite(favoriteData) }
            } else {
                favourites.add(item)
                holder.itemView.findViewById<ImageView>(ViewIds.favorite_button)
                    .setImageResource(DrawableIds.ic_favorite_on)
                GlobalScope.launch { database.chatDao().insertFavorites(favoriteData) }
            }
        }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // HISTORY_VIEW_TYPE gets the history row. Any other type gets the small native ad layout,
        // which must contain ad_view.
        if (HISTORY_VIEW_TYPE == viewType) {
            // attachToRoot is false because RecyclerView adds the view itself; parent only
            // provides the layout params.
            view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_history, parent, false)

            return HistoryViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.native_ad_small, parent, false)

            return NativeAdViewHolder(view)

        }
    }

    /**
     * The DAO delete and a 100 ms pause run in GlobalScope, and the caller suspends on await until
     * both finish. Only then is the row removed and the whole list rebound, so every row gets a
     * fresh bind position. For example, items [A, ad, B] with B at position 2 become [A, ad]. If
     * deleteChat throws, await rethrows it before removeAt, so the row stays in the list.
     */
    suspend fun removeChatItem(chatData: ChatData, position: Int) {

        val deferred = GlobalScope.async {
            database.chatDao().deleteChat(chatData);
            delay(100)
        }
        deferred.await()
        // removeAt throws IndexOutOfBoundsException when position is not below the current size.
        items.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Called from the constructor's init lambda after it sets English. On failure it only logs, no
     * progress listener is attached, and a speaker icon changed by a speak tap is reset only by
     * another tap.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {

            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                }

                override fun onDone(utteranceId: String) {

                    Log.d("utteranceId", utteranceId)
                    // Progress callbacks may arrive off the main thread, so the icon change is
                    // posted to the UI thread. currentHolder is set before every speak call here,
                    // so it is non-null when one of those utterances finishes.
                    context.runOnUiThread(Runnable {
                        currentHolder!!.itemView.findViewById<ImageView>(ViewIds.speak_button)
                            .setImageResource(DrawableIds.ic_speaker)
                    })
                }

                override fun onError(utteranceId: String) {

                }
            })

        } else {
            Log.e("MainActivity", "Initilization Failed!")
        }
    }

    override fun onUtteranceCompleted(utteranceId: String?) {
        // Only logs the id it is given.
        utteranceId?.let { Log.i("lpc", it) }
    }

    /**
     * Holds no fields; onBindViewHolder looks up each view on itemView every time it binds.
     */
    class HistoryViewHolder(listItemView: View) : RecyclerView.ViewHolder(listItemView)

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nativeAdView: NativeAdView

        init {
            // Looked up once for each inflated ad layout, and reused on every later bind of this
            // holder.
            nativeAdView = view.findViewById<NativeAdView>(ViewIds.ad_view)
        }
    }

    /**
     * Registers each asset view with the NativeAdView and then fills it from the ad. setNativeAd
     * comes last, after every view is registered and filled.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(ViewIds.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(ViewIds.ad_headline)
        // The headline is cast and set with no null check, so the layout must contain a TextView
        // with ad_headline.
        adView.bodyView = adView.findViewById(ViewIds.ad_body)
        adView.callToActionView = adView.findViewById(ViewIds.ad_call_to_action)
        adView.iconView = adView.findViewById(ViewIds.ad_app_icon)
        adView.priceView = adView.findViewById(ViewIds.ad_price)
        adView.starRatingView = adView.findViewById(ViewIds.ad_stars)
        adView.storeView = adView.findViewById(ViewIds.ad_store)
        adView.advertiserView = adView.findViewById(ViewIds.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        // The safe call skips media when the layout has no ad_media view.
        adView.mediaView?.setMediaContent(nativeAd.mediaContent)

        // Optional assets are checked before they are shown.
        if (nativeAd.body == null) {
            // A missing optional asset is made INVISIBLE so that it keeps its space in the layout;
            // only the icon below uses GONE.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }
        // Binds the ad to this view once all its assets are in place.
        adView.setNativeAd(nativeAd)
    }

}
