package app.utils;

import android.content.Context;

/**
 * The application Context, set once by the Application class at start, for code that holds no
 * Context of its own.
 */
public abstract class AppContext {

    public static Context context;

}
