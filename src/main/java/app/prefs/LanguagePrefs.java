/*
 * Keeps the chosen "from" and "to" language positions and three on/off switches in the private
 * SharedPreferences file "language_prefs". Each getter reads its key with a default, so a fresh
 * install reads 0 and 1 for the positions and true for each of the three switches. Each setter
 * writes one key through apply(), which returns before the write reaches disk.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored choices: the positions of the "from" and "to" languages in LanguageConstants, and the
 * sound, vibrate and auto-save switches.
 */
public final class LanguagePrefs {

    /**
     * These key strings are what is stored on the device; renaming one makes an earlier saved
     * choice read back as its default.
     */
    private static final String FROM_POSITION = "from_position";
    private static final String TO_POSITION = "to_position";
    private static final String SOUND = "sound";
    private static final String VIBRATE = "vibrate";
    private static final String AUTO_SAVE = "auto_save";

    private final SharedPreferences preferences;

    public LanguagePrefs(Context context) {
        this.preferences = context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE);
    }

    /**
     * English until another language is chosen.
     */
    public int getFromPosition() {
        return preferences.getInt(FROM_POSITION, 0);
    }

    public void setFromPosition(int position) {
        // apply() updates the in-memory values at once, so a getter called right after already
        // sees the new position; no range check is made on it.
        preferences.edit().putInt(FROM_POSITION, position).apply();
    }

    /**
     * Spanish until another language is chosen.
     */
    public int getToPosition() {
        // The defaults 0 and 1 differ, so a first run never starts with both sides on the same
        // language.
        return preferences.getInt(TO_POSITION, 1);
    }

    public void setToPosition(int position) {
        preferences.edit().putInt(TO_POSITION, position).apply();
    }

    public boolean isSoundEnabled() {
        return preferences.getBoolean(SOUND, true);
    }

    public void setSoundEnabled(boolean enabled) {
        preferences.edit().putBoolean(SOUND, enabled).apply();
    }

    public boolean isVibrateEnabled() {
        return preferences.getBoolean(VIBRATE, true);
    }

    public void setVibrateEnabled(boolean enabled) {
        preferences.edit().putBoolean(VIBRATE, enabled).apply();
    }

    public boolean isAutoSaveEnabled() {
        return preferences.getBoolean(AUTO_SAVE, true);
    }

    public void setAutoSaveEnabled(boolean enabled) {
        preferences.edit().putBoolean(AUTO_SAVE, enabled).apply();
    }

}
