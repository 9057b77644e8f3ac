package app

import android.database.sqlite.SQLiteConstraintException
import app.chat2.ChatData
import app.chat2.CurrentChatData
import app.chat2.FavoriteData
import app.chat2.TranslationData
import com.speakandtranslate.voicetranslator.languagetranslator.room.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * ChatDao through the app's database; Room refuses the main thread, so each call runs on another.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDaoTest {

    private val database = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private val dao = database.chatDao()
    private val worker = Executors.newSingleThreadExecutor()

    private fun <T> io(block: () -> T): T = worker.submit(block).get()

    private fun favoriteCount() = io {
        database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM favorite_table").use { it.moveToFirst(); it.getInt(0) }
    }

    @After
    fun tearDown() {
        worker.shutdown()
        forgetDatabase()
    }

    @Test
    fun insertsListsAndDeletesEveryKindOfRow() {
        io {
            dao.insertTranslations(TranslationData(0, "hello", "hola", "English", "Spanish", 0, 1))
            dao.insertChats(ChatData(0, "hello", "hola", "English", "Spanish", 0, 1), ChatData(0, "world", "mundo", null, null, null, null))
            dao.insertCurrentChats(CurrentChatData(0, "friend", "amigo", "English", "Spanish", 0, 1))
            dao.insertFavorites(FavoriteData(0, "water", "agua", 0, 1))
        }
        val chats = io { dao.chats }
        assertEquals(listOf("hola", "mundo"), chats.map { it.tranTo })
        assertNotEquals("uid 0 is assigned by the database", chats[0].uid, chats[1].uid)
        assertEquals(listOf(null, null), listOf(chats[1].posFrom, chats[1].langTo))
        assertEquals("hola", io { dao.translations }.single().tranTo)
        assertEquals("amigo", io { dao.currentChats }.single().tranTo)
        assertEquals(1, favoriteCount())

        io {
            dao.deleteChat(chats[0])
            dao.deleteTranslation(dao.translations.single())
            dao.deleteCurrentChat(dao.currentChats.single())
        }
        assertEquals(listOf("mundo"), io { dao.chats }.map { it.tranTo })
        assertTrue(io { dao.translations }.isEmpty() && io { dao.currentChats }.isEmpty())

        io {
            dao.insertTranslations(TranslationData(0, "a", "b", null, null, null, null))
            dao.insertCurrentChats(CurrentChatData(0, "a", "b", null, null, null, null))
            dao.deleteAllTranslations()
            dao.deleteAllChats()
            dao.deleteAllCurrentChats()
        }
        assertTrue(io { dao.translations.isEmpty() && dao.chats.isEmpty() && dao.currentChats.isEmpty() })
    }

    @Test
    fun aDuplicateUidAbortsTheWholeInsert() {
        io { dao.insertChats(ChatData(7, "kept", null, null, null, null, null)) }
        try {
            io { dao.insertChats(ChatData(8, "new", null, null, null, null, null), ChatData(7, "again", null, null, null, null, null)) }
            fail("a duplicate uid must fail the insert")
        } catch (e: Exception) {
            assertTrue(e.cause is SQLiteConstraintException)
        }
        assertEquals(listOf("kept"), io { dao.chats }.map { it.tranFrom })
    }

    @Test
    fun deletesMatchOnUidAlone() {
        io { dao.insertFavorites(FavoriteData(3, "water", "agua", 0, 1)) }
        io { dao.deleteFavorite(FavoriteData(4, "water", "agua", 0, 1)) }
        assertEquals("another uid deletes nothing", 1, favoriteCount())
        io { dao.deleteFavorite(FavoriteData(3, null, null, null, null)) }
        assertEquals(0, favoriteCount())
    }
}
