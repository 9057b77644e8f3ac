/*
 * Holds three parallel arrays of fifteen languages (display names, codes and flag drawables) and
 * returns them as they are. Index i in each array describes one language: 3 gives "Urdu", "ur" and
 * R.drawable.flag_ur.
 */
package app.utils;

import app.resources.R;

/**
 * The languages the translators offer. Names, codes and flags share one order, so a stored
 * position indexes all three.
 */
public abstract class LanguageConstants {

    private static final String[] NAMES = {
            "English", "Spanish", "French", "Urdu", "Bosnian", "Croatian", "Kurdish", "Kyrgyz",
            "Swahili", "Latin", "Pashto", "Persian", "Sindhi", "Hebrew", "Yiddish"};

    /**
     * Adding or reordering a language means editing all three arrays at the same index, or stored
     * positions point at the wrong code or flag.
     */
    private static final String[] CODES = {
            "en", "es", "fr", "ur", "bs", "hr", "ku", "ky", "sw", "la", "ps", "fa", "sd", "iw", "yi"};

    private static final int[] FLAGS = {
            R.drawable.flag_en, R.drawable.flag_es, R.drawable.flag_fr, R.drawable.flag_ur,
            R.drawable.flag_bs, R.drawable.flag_hr, R.drawable.flag_ku, R.drawable.flag_ky,
            R.drawable.flag_sw, R.drawable.flag_la, R.drawable.flag_ps, R.drawable.flag_fa,
            R.drawable.flag_sd, R.drawable.flag_iw, R.drawable.flag_yi};

    /**
     * The array itself is returned, so a caller writing into it changes it for every later caller.
     */
    public static String[] languageNames() {
        return NAMES;
    }

    public static String[] languageCodes() {
        return CODES;
    }

    public static int[] languageFlags() {
        return FLAGS;
    }

}
