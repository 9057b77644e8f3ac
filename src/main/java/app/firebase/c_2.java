package app.firebase;

import android.os.Trace;

/**
 * Opens and closes the trace sections that TracedComponentRegistrar puts around component
 * factories.
 */
public final class c_2 {

    public static void b(String key) {
        Trace.beginSection(key);
    }

    public static void a() {
        Trace.endSection();
    }

}
