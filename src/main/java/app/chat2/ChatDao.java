/*
 * Declares insert, delete-one, delete-all and list-all operations for translations, chats and
 * current chats, and only insert and delete-one for favorites. ChatDaoImpl implements it over a
 * Room database.
 */
package app.chat2;

import java.util.List;

/**
 * Data access object for the translation, chat, current chat and favorite tables.
 */
public interface ChatDao {

    void insertTranslations(TranslationData... translationData);

    void deleteAllTranslations();

    void deleteAllChats();

    void insertFavorites(FavoriteData... favoriteData);

    List<TranslationData> getTranslations();

    void deleteFavorite(FavoriteData favoriteData);

    void deleteChat(ChatData chatData);

    void deleteAllCurrentChats();

    void deleteTranslation(TranslationData translationData);

    void insertChats(ChatData... chatData);

    List<CurrentChatData> getCurrentChats();

    void insertCurrentChats(CurrentChatData... currentChatData);

    List<ChatData> getChats();

    void deleteCurrentChat(CurrentChatData currentChatData);

}
