package app

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.DictionaryServer
import servers.TranslateServer
import java.net.ServerSocket
import java.util.concurrent.Executors

/**
 * The stand-in servers of stubs/, started once, with the app's URL settings pointed at them.
 */
object Servers {
    private val dictionary by lazy { DictionaryServer.start() }
    private val translate by lazy { TranslateServer.start() }

    fun start() {
        System.setProperty("dictionary.url", dictionary.url())
        System.setProperty("translate.url", translate.url())
    }
}

/** A URL on this machine where nothing listens, so a request to it fails. */
fun closedPortUrl() = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"

/**
 * Runs the main looper until the condition holds, giving background threads time to post.
 */
fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMillis ms")
        Thread.sleep(20)
    }
}

/**
 * Robolectric gives each test a new application, so the database singleton of an earlier test is
 * closed and forgotten.
 */
fun forgetDatabase() {
    val field = AppDatabase::class.java.getDeclaredField("instance")
    field.isAccessible = true
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}

fun database(): AppDatabase = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

/** The translations stored as favorites, read on another thread; the DAO has no query for them. */
fun storedFavorites(): List<String> = inBackground {
    database().openHelper.readableDatabase.query("SELECT tran_to FROM favorite_table").use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }
}

/**
 * Runs the work on another thread, as Room asks, and returns its result; a failure comes back as
 * an ExecutionException.
 */
fun <T> inBackground(work: () -> T): T {
    val worker = Executors.newSingleThreadExecutor()
    try {
        return worker.submit(work).get()
    } finally {
        worker.shutdown()
    }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun View.click(id: Int) = findViewById<View>(id).performClick()

/** The drawable resource that the image view [id] shows. */
fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

/** Waits until the list shows [count] rows and returns them, top first. */
fun RecyclerView.rows(count: Int): List<View> {
    waitUntil { adapter?.itemCount == count && (0 until count).all { findViewHolderForAdapterPosition(it) != null } }
    return (0 until count).map { findViewHolderForAdapterPosition(it)!!.itemView }
}

/**
 * Asserts that the rows' [id] texts, top first, are [expected]. A list that the app changes off the
 * main thread can count its new rows while the rows bound before are still shown, so this waits for
 * the expected texts first.
 */
fun RecyclerView.assertShows(id: Int, vararg expected: String) {
    fun shown() = (0 until (adapter?.itemCount ?: 0)).map { findViewHolderForAdapterPosition(it)?.itemView?.text(id) }
    runCatching { waitUntil { shown() == expected.toList() } }
    assertEquals(expected.toList(), shown())
}
