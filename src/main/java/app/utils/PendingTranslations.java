package app.utils;

/**
 * Text recognised from a picture, waiting for the text translator to show it: the camera's text
 * is first, the gallery's second, each with a flag saying it is there.
 */
public abstract class PendingTranslations {

    public static String firstText = "";
    public static String secondText = "";
    public static boolean hasFirst;
    public static boolean hasSecond;

}
