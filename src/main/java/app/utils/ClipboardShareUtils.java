package app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.resources.StringIds;

/**
 * Copies, shares and shows short texts for the translator screens.
 */
public abstract class ClipboardShareUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        Toast.makeText(context, context.getString(StringIds.copiedMessage), Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Activity activity, Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Analytics.trackShare();
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Shows the text as a toast on the activity's UI thread, so background callers may use it.
     */
    public static void showMessage(Activity activity, Context context, String text) {
        activity.runOnUiThread(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

}
