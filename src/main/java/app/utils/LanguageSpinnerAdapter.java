package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the stored ad-free purchase flag. It is false unless the purchase was stored as true;
 * billing is not part of this app, so nothing here stores it.
 */
public final class LanguageSpinnerAdapter {

    private static final String PREFS = "purchase";
    private static final String KEY_AD_FREE = "ad_free";

    private final SharedPreferences preferences;

    public LanguageSpinnerAdapter(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isEnabled() {
        return preferences.getBoolean(KEY_AD_FREE, false);
    }

    public boolean isLoaded() {
        return isEnabled();
    }

}
