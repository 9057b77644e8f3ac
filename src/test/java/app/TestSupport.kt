package app

import android.os.Looper
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase
import org.robolectric.Shadows.shadowOf
import servers.DictionaryServer
import servers.TranslateServer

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
