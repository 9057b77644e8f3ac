/*
 * Exercises ChatDao against the app database: inserts and reads of all four row kinds, uid
 * assignment, null columns, single and bulk deletes, a failing batch insert, and deletion by key.
 * Each test runs its DAO calls inside inBackground, and tearDown calls forgetDatabase after every
 * test.
 */
package app

import android.database.sqlite.SQLiteConstraintException
import app.chat2.ChatData
import app.chat2.CurrentChatData
import app.chat2.FavoriteData
import app.chat2.TranslationData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ChatDao through the app's database; Room refuses the main thread, so each call runs on another.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDaoTest {

    /**
     * JUnit builds a new instance per test, so this dao comes from whatever database() returns at
     * that test's start.
     */
    private val dao = database().chatDao()

    /**
     * Counts favorite rows with raw SQL through the open helper rather than a DAO read.
     */
    private fun favoriteCount() = inBackground {
        database().openHelper.readableDatabase.query("SELECT COUNT(*) FROM favorite_table").use { it.moveToFirst(); it.getInt(0) }
    }

    @After
    fun tearDown() = forgetDatabase()

    @Test
    fun insertsListsAndDeletesEveryKindOfRow() {
        inBackground {
            dao.insertTranslations(TranslationData(0, "hello", "hola", "English", "Spanish", 0, 1))
            dao.insertChats(ChatData(0, "hello", "hola", "English", "Spanish", 0, 1), ChatData(0, "world", "mundo", null, null, null, null))
            dao.insertCurrentChats(CurrentChatData(0, "friend", "amigo", "English", "Spanish", 0, 1))
            dao.insertFavorites(FavoriteData(0, "water", "agua", 0, 1))
        }
        // The assertions below rely on the list coming back in insertion order, hello before
        // world.
        val chats = inBackground { dao.chats }
        assertEquals(listOf("hola", "mundo"), chats.map { it.tranTo })
        assertNotEquals("uid 0 is assigned by the database", chats[0].uid, chats[1].uid)
        // Columns inserted as null come back as null, not as 0 or an empty string.
        assertEquals(listOf(null, null), listOf(chats[1].posFrom, chats[1].langTo))
        assertEquals("hola", inBackground { dao.translations }.single().tranTo)
        assertEquals("amigo", inBackground { dao.currentChats }.single().tranTo)
        assertEquals(1, favoriteCount())

        inBackground {
            // Deletes pass rows read back from the table, since only those carry the uids the
            // database assigned.
            dao.deleteChat(chats[0])
            dao.deleteTranslation(dao.translations.single())
            dao.deleteCurrentChat(dao.currentChats.single())
        }
        assertEquals(listOf("mundo"), inBackground { dao.chats }.map { it.tranTo })
        assertTrue(inBackground { dao.translations }.isEmpty() && inBackground { dao.currentChats }.isEmpty())

        inBackground {
            // Fresh rows go in first so the bulk deletes have something to remove.
            dao.insertTranslations(TranslationData(0, "a", "b", null, null, null, null))
            dao.insertCurrentChats(CurrentChatData(0, "a", "b", null, null, null, null))
            dao.deleteAllTranslations()
            dao.deleteAllChats()
            dao.deleteAllCurrentChats()
        }
        assertTrue(inBackground { dao.translations.isEmpty() && dao.chats.isEmpty() && dao.currentChats.isEmpty() })
    }

    @Test
    fun aDuplicateUidAbortsTheWholeInsert() {
        // An explicit uid 7 is stored as given.
        inBackground { dao.insertChats(ChatData(7, "kept", null, null, null, null, null)) }
        try {
            // One call inserts uid 8 then uid 7; 7 collides, and the later check that only "kept"
            // remains shows 8 was rolled back too, so the batch is all or nothing.
            inBackground { dao.insertChats(ChatData(8, "new", null, null, null, null, null), ChatData(7, "again", null, null, null, null, null)) }
            fail("a duplicate uid must fail the insert")
        } catch (e: Exception) {
            // The constraint error is expected as the cause of the exception that reaches the
            // test, not as the thrown exception itself.
            assertTrue(e.cause is SQLiteConstraintException)
        }
        assertEquals(listOf("kept"), inBackground { dao.chats }.map { it.tranFrom })
    }

    @Test
    fun deletesMatchOnUidAlone() {
        inBackground { dao.insertFavorites(FavoriteData(3, "water", "agua", 0, 1)) }
        // Same content under uid 4: a delete keyed on uid alone leaves the uid 3 row in place.
        inBackground { dao.deleteFavorite(FavoriteData(4, "water", "agua", 0, 1)) }
        assertEquals("another uid deletes nothing", 1, favoriteCount())
        // Every other field is null, yet uid 3 alone removes the row.
        inBackground { dao.deleteFavorite(FavoriteData(3, null, null, null, null)) }
        assertEquals(0, favoriteCount())
    }
}
