package com.speakandtranslate.voicetranslator.languagetranslator.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.chat2.ChatDao;

/**
 * The app's one Room database, over the translation, chat, current chat and favorite tables.
 * AppDatabase_Impl is its Room glue.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public abstract ChatDao chatDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "translator_database").build();
                }
            }
        }
        return instance;
    }
}
