/*
 * Shows a RecyclerView list that mixes translated chat rows with native ad rows, choosing the
 * layout by whether each element is a NativeAd. Chat rows show their two texts and flags and get
 * click handlers to copy, share, delete through the ChatListener, speak with TextToSpeech, expand
 * options, and toggle a favorite that is written through the database DAO. The adapter is also the
 * TextToSpeech init listener. Speaking stores the row's holder in vh so the progress listener can
 * reset that row's speaker icon when speech ends. Build it with the four-argument constructor,
 * because that is the only place the lateinit fields are set and every bind reads them.
 */
package app.chat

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
import app.chat2.CurrentChatData
import app.chat2.FavoriteData
import app.resources.LayoutIds
import app.resources.DrawableIds
import app.resources.StringIds
import app.resources.ViewIds
import app.utils.AppContext
import app.utils.ChatListener
import app.utils.ClipboardShareUtils
import app.utils.LanguageConstants
import app.utils.LanguageSpinnerAdapter
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.languagesTranslator.voiceChatTranslator.activities.MainActivity
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

class ChatAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {

    /**
     * Backing list for every row. Each element must be either a NativeAd or a CurrentChatData,
     * because onBindViewHolder casts any non-ad element to CurrentChatData.
     */
    lateinit var arrayList: ArrayList<Any>
    lateinit var context: Activity
    lateinit var database: AppDatabase
    lateinit var tts: TextToSpeech
    /**
     * Kept only in memory on this adapter and filled only by toggleFav. Membership decides which
     * favorite icon a row shows when it is bound.
     */
    val favorites = HashSet<CurrentChatData>()

    /**
     * Overwritten by speak for each utterance, just before it is applied to tts.
     */
    private var locale = Locale("")
    /**
     * Returned by getItemViewType and compared in onCreateViewHolder and onBindViewHolder, so the
     * two values must stay different.
     */
    private val HISTORY_VIEW_TYPE = 0
    private val AD_VIEW_TYPE = 1
    /**
     * Holder of the row that last started speaking. onDone dereferences it with !!, so it must be
     * set before any utterance finishes.
     */
    var vh: RecyclerView.ViewHolder? = null
        private set

    private var listener: ChatListener? = null
    /**
     * Its isLoaded() result decides in onBindViewHolder whether an ad row gets populated.
     */
    private var nativeAdLoader: LanguageSpinnerAdapter? = null
    private var adLoader: Boolean? = null

    /**
     * Sets every lateinit field and the listener, then creates the TextToSpeech engine with this
     * activity as its context.
     */
    constructor(
        activity: MainActivity,
        array: ArrayList<Any>,
        db: AppDatabase,
        listener: ChatListener
    ) : this() {
        context = activity
        this.arrayList = array
        this.database = db
        this.listener = listener
        // The engine's init result goes to this lambda. English is set unless the status is ERROR,
        // and onInit then attaches the progress listener.
        tts = TextToSpeech(context) { status -> setEnglishLanguage(status); onInit(status) }
        nativeAdLoader = LanguageSpinnerAdapter(context)
        adLoader = nativeAdLoader!!.isLoaded()
    }

    /**
     * Reached from the constructor's init lambda after setEnglishLanguage. The progress listener
     * is attached only on SUCCESS; if init fails, no onDone callback exists to reset speaker
     * icons.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {

                }

                override fun onDone(utteranceId: String) {
                    Log.d("utteranceId", utteranceId)
                    // onDone is called off the UI thread, so the icon change is posted to the UI
                    // thread. vh is the holder whose speaker started the utterance.
                    context.runOnUiThread {
                        vh!!.itemView.findViewById<ImageView>(ViewIds.ivSpeak)!!
                            .setImageResource(DrawableIds.icSpeaker)
                    }
                }

                override fun onError(utteranceId: String) {}
            })
        } else {
            Log.e("MainActivity", "Initilization Failed!")
        }

    }

    /**
     * Only logs the id, and only when one is given.
     */
    override fun onUtteranceCompleted(utteranceId: String?) {
        if (utteranceId != null) {
            Log.i("lpc", utteranceId)
        }
    }

    /**
     * Decides the row type from the runtime type of the element alone. For example, [chat, ad,
     * chat] gives 0, 1, 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (arrayList[position] is NativeAd) AD_VIEW_TYPE else HISTORY_VIEW_TYPE

    }

    /**
     * Has no fields of its own; onBindViewHolder finds every child view by id on itemView.
     */
    class HistoryViewHolder(listItemView: View) : RecyclerView.ViewHolder(listItemView)
    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created, then reused each time an ad is bound into
         * this holder.
         */
        val adView: NativeAdView = view.findViewById(ViewIds.adView)
    }


    /**
     * Any viewType other than HISTORY_VIEW_TYPE inflates the small native ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (HISTORY_VIEW_TYPE == viewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(LayoutIds.itemHistory, parent, false)
            HistoryViewHolder(view)

        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(LayoutIds.nativeAdSmall, parent, false)
            NativeAdViewHolder(view)
        }
    }

    /**
     * Runs inside the init callback before onInit. A later speak call replaces English with the
     * row's own locale.
     */
    private fun setEnglishLanguage(status: Int) {
        if (status != TextToSpeech.ERROR) {
            tts.language = Locale.ENGLISH

        }
    }

    /**
     * Wires each asset view into the NativeAdView first, then fills them from the ad. Missing
     * optional assets are hidden: the icon is set to GONE, which frees its space, while the others
     * are set to INVISIBLE, which keeps the layout size. setNativeAd is called last, after every
     * view is assigned.
     */
    private fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(ViewIds.adMedia)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(ViewIds.adHeadline)
        adView.bodyView = adView.findViewById(ViewIds.adBody)
        adView.callToActionView = adView.findViewById(ViewIds.adCallToAction)
        adView.iconView = adView.findViewById(ViewIds.adIcon)
        adView.priceView = adView.findViewById(ViewIds.adPrice)
        adView.starRatingView = adView.findViewById(ViewIds.adStars)
        adView.storeView = adView.findViewById(ViewIds.adStore)
        adView.advertiserView = adView.findViewById(ViewIds.adAdvertiser)


        // The headline is guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView?.mediaContent = nativeAd.mediaContent

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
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


        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)


    }

    /**
     * Only hands the row and its position to the listener, so removing the row from arrayList and
     * the database is left to that listener.
     */
    suspend fun deleteChat(data: CurrentChatData, pos: Int) {
        // Without a listener, deleting does nothing.
        if (listener != null) {
            listener!!.onItemDeleted(data, pos)
        }
    }


    /**
     * Ad rows are handled first and return early. Chat rows are reset to a known collapsed state,
     * because holders are recycled, and then get new click handlers that capture this bind's data,
     * holder and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An ad row is filled only while isLoaded() reports false. The return keeps the chat
        // binding below from running on any ad row.
        if (getItemViewType(position) == AD_VIEW_TYPE) {
            if (!nativeAdLoader!!.isLoaded()) {
                populateNativeAd(arrayList[position] as NativeAd, (holder as NativeAdViewHolder).adView)
            }
            return
        }


        // Safe here only because getItemViewType already ruled out NativeAd at this position.
        val data = arrayList[position] as CurrentChatData

        holder.itemView.findViewById<TextView>(ViewIds.tvTranFrom).text = data.tranFrom
        holder.itemView.findViewById<TextView>(ViewIds.tvTranTo).text = data.tranTo

        val flagFrom: ImageView =
            holder.itemView.findViewById<ImageView>(ViewIds.ivFlagFrom)

        val flagResources = LanguageConstants.languageFlags()
        // posFrom and posTo are indexes into the flag array. A null index throws, and the index
        // must lie within that array.
        flagFrom.setImageResource(flagResources[data.posFrom!!])

        val flagTo: ImageView =
            holder.itemView.findViewById<ImageView>(ViewIds.ivFlagTo)

        flagTo.setImageResource(flagResources[data.posTo!!])


        // This reset together with the one below and the line that shows ivSpeak leaves the row
        // with the expand icon, the options and copy hidden, and update and speak visible.
        holder.itemView.findViewById<ImageView>(ViewIds.ivMore)
            .setImageResource(DrawableIds.icExpand)
        holder.itemView.findViewById<LinearLayout>(ViewIds.llOptions).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.ivUpdate).visibility =
            View.VISIBLE
        holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.ivCopy).visibility = View.GONE


        holder.itemView.findViewById<ImageView>(ViewIds.ivMore)
            .setImageResource(DrawableIds.icExpand)

        holder.itemView.findViewById<LinearLayout>(ViewIds.llOptions).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.ivUpdate).visibility =
            View.VISIBLE
        holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility = View.GONE
        holder.itemView.findViewById<ImageView>(ViewIds.ivCopy).visibility = View.GONE

        holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility = View.VISIBLE
        // The icon comes from the in-memory favorites set, so it changes only after toggleFav has
        // run for this row on this adapter.
        holder.itemView.findViewById<ImageView>(ViewIds.ivFavorite)
            .setImageResource(if (data in favorites) DrawableIds.icFavoriteOn else DrawableIds.icFavoriteOff)


        // Copies the text currently shown in tvTranTo, not the text read from data.
        fun copyText(v: View) {
            ClipboardShareUtils.copyText(
                context,
                holder.itemView.findViewById<TextView>(ViewIds.tvTranTo).text.toString()
            )
        }

        holder.itemView.findViewById<ImageView>(ViewIds.ivCopy).setOnClickListener {
            copyText(it)
        }

        // Shares the same displayed translation text that copyText uses.
        fun shareText(v: View) {
            ClipboardShareUtils.shareText(
                context,
                context,
                holder.itemView.findViewById<TextView>(ViewIds.tvTranTo).text.toString()
            )
        }

        holder.itemView.findViewById<ImageView>(ViewIds.ivShare).setOnClickListener {
            shareText(it)
        }
        // Uses the position captured when this row was bound. The coroutine runs on the main
        // dispatcher, so the listener is called on the UI thread.
        fun deleteRow(v: View) {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    deleteChat(data, position)

                } catch (ex: Exception) {
                    // failures while passing the chat to the listener are ignored
                }
            }

        }

        // The update icon deletes the row; it does not edit it.
        holder.itemView.findViewById<ImageView>(ViewIds.ivUpdate).setOnClickListener {
            deleteRow(it)
        }
        // If the engine is already speaking, any utterance from any row is stopped and only this
        // row's icon is reset. Otherwise the row's translation language is mapped to a locale. For
        // example, posTo pointing at "fa" gives Locale("ur"), "bs" gives Locale("en"), and "de"
        // gives Locale("de").
        fun speak(v: View) {
            val micActionButton = holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak)
            if (tts.isSpeaking) {
                tts.stop()
                micActionButton!!.setImageResource(DrawableIds.icSpeaker)
            } else {
                val languageCodes = LanguageConstants.languageCodes()
                // The row is spoken in its own translation language. bs, hr, ku, ky, sw and la are
                // spoken with an English locale. ps, fa and sd use Urdu. Every other code is used
                // directly as the locale.
                if (languageCodes[data.posTo!!] == "bs" || languageCodes[data.posTo!!] == "hr" || languageCodes[data.posTo!!] == "ku" || languageCodes[data.posTo!!] == "ky" || languageCodes[data.posTo!!] == "sw" || languageCodes[data.posTo!!] == "la") {
                    locale = Locale("en")
                } else if (languageCodes[data.posTo!!] == "ps"  || languageCodes[data.posTo!!] == "fa"  || languageCodes[data.posTo!!] == "sd") {
                    locale = Locale("ur")
                }

                else if (languageCodes[data.posTo!!] == "iw" || languageCodes[data.posTo!!] == "yi") {
                    // For iw and yi only a toast is shown, and nothing is spoken.
                    ClipboardShareUtils
                        .showMessage(
                            context,
                            context,
                            (AppContext.context.getString(StringIds.phCannotSupportSpeak))
                        )
                    return


                } else {
                    locale = Locale(languageCodes[data.posTo!!])

                }
                // The mapped locale is applied before the length check, so tts keeps this locale
                // even when the text turns out to be empty.
                tts.language = locale
                val mText = holder.itemView.findViewById<TextView>(ViewIds.tvTranTo).text.toString()

                // Checked after the locale is set, so an empty row still changes tts.language but
                // speaks nothing.
                if (mText == "") {
                    Toast.makeText(context, context.getString(StringIds.noTextToSpeak), Toast.LENGTH_SHORT)
                        .show()
                    return

                } else {

                    // QUEUE_FLUSH drops anything still queued. "complete" is the utterance id that
                    // onDone receives, and it resets this row's icon.
                    vh = holder
                    tts.speak(mText, TextToSpeech.QUEUE_FLUSH, null, "complete")
                    holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak)!!
                        .setImageResource(DrawableIds.icSpeakerActive)
                    micActionButton!!.setImageResource(DrawableIds.icSpeakerActive)
                }
            }

        }

        holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).setOnClickListener {
            speak(it)
        }

        // Collapsing also hides update and speak, which a fresh bind leaves visible. Expanding
        // shows options, speak, update and copy together.
        fun toggleOptions(v: View) {
            if (holder.itemView.findViewById<LinearLayout>(ViewIds.llOptions).visibility == View.VISIBLE) {

                holder.itemView.findViewById<ImageView>(ViewIds.ivMore)
                    .setImageResource(DrawableIds.icExpand)

                holder.itemView.findViewById<LinearLayout>(ViewIds.llOptions).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.ivUpdate).visibility =
                    View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility = View.GONE
                holder.itemView.findViewById<ImageView>(ViewIds.ivCopy).visibility = View.GONE

            } else {
                holder.itemView.findViewById<ImageView>(ViewIds.ivMore)
                    .setImageResource(DrawableIds.icCollapse)
                holder.itemView.findViewById<LinearLayout>(ViewIds.llOptions).visibility =
                    View.VISIBLE;
                holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.ivUpdate).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.ivSpeak).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<ImageView>(ViewIds.ivCopy).visibility =
                    View.VISIBLE
            }
        }
        holder.itemView.findViewById<ImageView>(ViewIds.ivMore).setOnClickListener {
            toggleOptions(it)

        }

        // The FavoriteData is rebuilt from the row's fields on every click, both for insert and
        // for delete.
        fun toggleFav(v: View) {
            val chat = FavoriteData(
                0,
                data.tranFrom,
                data.tranTo,
                data.posFrom,
                data.posTo
            )

            // favorites holds the rows saved from this list, so each row has its own state and a
            // row starts unsaved. The icon changes here on the UI thread; only the database work
            // runs in GlobalScope, not tied to the holder or the activity.
            if (favorites.remove(data)) {
                holder.itemView.findViewById<ImageView>(ViewIds.ivFavorite)
                    .setImageResource(DrawableIds.icFavoriteOff)
                // Removal from the set happens first, so a fast second click sees the new state
                // even before the database call has run.
                GlobalScope.launch { database.chatDao().deleteFavorite(chat) }
            } else {
                favorites.add(data)
                holder.itemView.findViewById<ImageView>(ViewIds.ivFavorite)
                    .setImageResource(DrawableIds.icFavoriteOn)
                GlobalScope.launch { database.chatDao().insertFavorites(chat) }
            }

        }
        holder.itemView.findViewById<ImageView>(ViewIds.ivFavorite).setOnClickListener {
            toggleFav(it)
        }

    }

    /**
     * Counts ad rows and chat rows together, since both live in arrayList.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }
}
