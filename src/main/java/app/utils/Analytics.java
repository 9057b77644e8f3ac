package app.utils;

import android.util.Log;

/**
 * Records app events. No analytics service is part of this app, so each event is written to the
 * log under the tag "Analytics".
 */
public abstract class Analytics {

    public static void logEvent(String name) {
        Log.i("Analytics", name);
    }

    public static void trackShare() {
        logEvent("share");
    }

}
