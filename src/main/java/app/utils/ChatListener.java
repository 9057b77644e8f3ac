package app.utils;

import app.chat2.CurrentChatData;

/**
 * Told when a conversation row asks to be deleted, with the row and its adapter position.
 */
public interface ChatListener {

    void onItemDeleted(CurrentChatData data, int position);

}
