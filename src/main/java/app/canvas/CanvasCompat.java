/*
 * Saves a canvas layer with an alpha and returns the save count, choosing the saveLayerAlpha
 * overload by platform version.
 */
package app.canvas;

import android.graphics.Canvas;
import android.os.Build;

public abstract class CanvasCompat {

    public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        // The check is strictly greater, so Lollipop itself still takes the older overload that
        // passes ALL_SAVE_FLAG.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }
}
