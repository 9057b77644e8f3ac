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

import app.prefs.LanguagePrefs

import java.util.Locale

/**
 * items holds ChatData rows and NativeAd rows side by side. The lateinit fields are set only by
 * the secondary constructor, so the no-arg one leaves them unset until assigned.
 */
class ChatAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TextToSpeech.OnInitListener,
    TextToSpeech.OnUtteranceCompletedListener {
    lateinit var context: Activity
    lateinit var items: ArrayList<Any>
    lateinit var database: AppDatabase
    lateinit var tts: TextToSpeech
    private var expanded = false
    lateinit var sharedPref: LanguagePrefs
    var isFavourite = true

    private var locale = Locale("")
    private var HISTORY_VIEW_TYPE = 0
    private val AD_VIEW_TYPE = 1

    private var helper: LanguageSpinnerAdapter? = null
    private var isInit_status: Boolean? = null
    var currentHolder: RecyclerView.ViewHolder? = null
        private set

    constructor(context: History, items: ArrayList<Any>, database: AppDatabase) : this() {
        this.context = context
        this.items = items
        this.database = database
        tts = TextToSpeech(this.context, this)
        // This second engine replaces the first in tts, so every later call uses it. onInit below
        // is the first engine's callback, but it configures whatever tts holds when it runs.
        tts = TextToSpeech(this.context
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                tts.setLanguage(Locale.ENGLISH)
            }
        }
        helper = LanguageSpinnerAdapter(this@ChatAdapter.context)
        isInit_status = helper!!.isLoaded()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * These literals must match AD_VIEW_TYPE and HISTORY_VIEW_TYPE, which onCreateViewHolder uses
     * to choose the layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is NativeAd) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onDone resets the speaker icon through this field, so it targets the row bound most
        // recently, not necessarily the row that started speaking.
        currentHolder=holder
        if (getItemViewType(position) == AD_VIEW_TYPE) {
            val nativeAd = items[position] as NativeAd
            populateNativeAdView(nativeAd, (holder as NativeAdViewHolder).nativeAdView)
        } else {
        val item = items[position] as ChatData
        holder.itemView.findViewById<TextView>(ViewIds.source_text).setText(item.tranFrom)

        holder.itemView.findViewById<TextView>(ViewIds.translated_text).setText(item.tranTo)

        // posFrom and posTo index flagIds(). A null throws here, and a value outside the array
        // throws IndexOutOfBoundsException.
        holder.itemView.findViewById<ImageView>(ViewIds.source_flag)
            .setImageResource(LanguageConstants.languageFlags()[(item.posFrom)!!])

        holder.itemView.findViewById<ImageView>(ViewIds.target_flag)
            .setImageResource(LanguageConstants.languageFlags()[(item.posTo)!!])
        // Views are recycled, so every bind resets the row to collapsed: actions hidden, delete
        // shown, share hidden, and speak shown last.
        holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
            .setImageResource(DrawableIds.ic_expand)
        holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.GONE
        // expanded is one flag for the whole adapter, not one per row. Each bind leaves it false,
        // so the next expand tap on any row shows the actions.
        expanded = true
        holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
            .setImageResource(DrawableIds.ic_expand)
        holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.VISIBLE
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.GONE
        expanded = false

        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.VISIBLE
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
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    removeChatItem(item, position)
                } catch (e: Exception) {
                }
            }
        }
        holder.itemView.findViewById<ImageView>(ViewIds.speak_button).setOnClickListener {
            // The speech language comes from the saved selection index, not from item.posTo, so
            // every row speaks in the same language.
            sharedPref = LanguagePrefs(context)
            // isSpeaking covers the whole engine, so a tap on any row's speaker stops speech
            // started from another row.
            if (tts.isSpeaking) {
                tts.stop()
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button)
                    .setImageResource(DrawableIds.ic_speaker)
            } else {
                // Some language codes are spoken with a substitute locale
                if (LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "bs" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "hr" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "ku" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "ky" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "sw" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "la"
                ) {
                    locale = Locale("en")
                } else if (LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "ps" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "fa" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "sd"
                ) {
                    locale = Locale("ur")
                } else if (LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "iw" ||
                    LanguageConstants.languageCodes()[sharedPref.getToPosition()] == "yi"
                ) {
                    // locale is left unchanged here, so the text below is still spoken with the
                    // last locale set, which starts as Locale("").
                    ClipboardShareUtils.showMessage(context, context, context.getString(StringIds.cannot_support_speak))
                } else {
                    locale = Locale(LanguageConstants.languageCodes()[sharedPref.getToPosition()])
                }
                tts.language = locale
                val message: String =
                    (holder.itemView.findViewById<TextView>(ViewIds.translated_text)).text.toString()
                // Empty text only shows a toast. Nothing is queued and the icon stays as it was.
                if (message == "") {
                    Toast.makeText(
                        context,
                        context.getString(StringIds.no_text_to_speak),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // QUEUE_FLUSH drops anything still queued; "complete" is the utterance id that
                    // onDone receives.
                    tts.speak(message, TextToSpeech.QUEUE_FLUSH, null, "complete")
                    holder.itemView.findViewById<ImageView>(ViewIds.speak_button)
                        .setImageResource(DrawableIds.ic_speaking)
                    holder.itemView.findViewById<ImageView>(ViewIds.speak_button)
                        .setImageResource(DrawableIds.ic_speaking)
                }
            }

        }

        holder.itemView.findViewById<ImageView>(ViewIds.expand_button).setOnClickListener {
            if (expanded) {
                holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
                    .setImageResource(DrawableIds.ic_expand)
                holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.GONE
                expanded = false
            } else {
                holder.itemView.findViewById<ImageView>(ViewIds.expand_button)
                    .setImageResource(DrawableIds.ic_collapse)
                holder.itemView.findViewById<LinearLayout>(ViewIds.actions_layout).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.delete_button).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.speak_button).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.share_button).visibility = View.VISIBLE
                expanded = true
            }
        }

        holder.itemView.findViewById<ImageView>(ViewIds.favorite_button).setOnClickListener {
            // This runs on GlobalScope's default dispatcher, off the main thread, so the DAO calls
            // do not block the UI.
            GlobalScope.launch {
                val favoriteData =
                    FavoriteData(0, item.tranFrom, item.tranTo, item.posFrom, item.posTo)
                // isFavourite is shared by all rows and starts true, so the first tap on any row
                // deletes the favorite rather than inserting it.
                if (isFavourite) {
                    isFavourite = false
                    holder.itemView.findViewById<ImageView>(ViewIds.favorite_button)
                        .setImageResource(DrawableIds.ic_favorite_off)
                    database.chatDao().deleteFavorite(favoriteData)
                } else {
                    holder.itemView.findViewById<ImageView>(ViewIds.favorite_button)
                        .setImageResource(DrawableIds.ic_favorite_on)
                    database.chatDao().insertFavorites(favoriteData)
                    isFavourite = true
                }
            }
        }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // View type 0 gets the history row. Any other type gets the small native ad layout, which
        // must contain ad_view.
        if (HISTORY_VIEW_TYPE == viewType) {
            view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_history, parent, false)

            return HistoryViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.native_ad_small, parent, false)

            return NativeAdViewHolder(view)

        }
    }

    suspend fun removeChatItem(chatData: ChatData, position: Int) {

        // The database delete finishes before the list changes. If it throws, await rethrows into
        // the delete listener's catch and the row stays in the list.
        val deferred = GlobalScope.async {
            database.chatDao().deleteChat(chatData);
            delay(100)
        }
        deferred.await()
        items.removeAt(position)
        // A full refresh rebinds every row, so the position each click listener captured matches
        // the list again after the removal.
        notifyDataSetChanged()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {

            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                }

                override fun onDone(utteranceId: String) {

                    Log.d("utteranceId", utteranceId)
                    // Progress callbacks arrive off the main thread, so the icon change is posted
                    // to the UI thread.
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

    override fun onUtteranceCompleted(p0: String?) {
        p0?.let { Log.i("lpc", it) }
    }

    class HistoryViewHolder(listItemView: View) : RecyclerView.ViewHolder(listItemView)

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nativeAdView: NativeAdView

        init {
            nativeAdView = view.findViewById<NativeAdView>(ViewIds.ad_view)
        }
    }

    /**
     * Asset views are registered and filled before setNativeAd at the end, which hands the
     * finished view to the ads SDK.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(ViewIds.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(ViewIds.ad_headline)
        adView.bodyView = adView.findViewById(ViewIds.ad_body)
        adView.callToActionView = adView.findViewById(ViewIds.ad_call_to_action)
        adView.iconView = adView.findViewById(ViewIds.ad_app_icon)
        adView.priceView = adView.findViewById(ViewIds.ad_price)
        adView.starRatingView = adView.findViewById(ViewIds.ad_stars)
        adView.storeView = adView.findViewById(ViewIds.ad_store)
        adView.advertiserView = adView.findViewById(ViewIds.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView?.setMediaContent(nativeAd.mediaContent)

        // Optional assets are checked before they are shown.
        if (nativeAd.body == null) {
            // A missing body or call to action keeps its space with INVISIBLE, while a missing
            // icon collapses with GONE.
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
            // Price, store, star rating and advertiser stay hidden either way: INVISIBLE when the
            // asset is missing, GONE when it is present.
            adView.priceView?.visibility = View.GONE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.GONE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.GONE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.GONE
        }
        adView.setNativeAd(nativeAd)
    }

}
