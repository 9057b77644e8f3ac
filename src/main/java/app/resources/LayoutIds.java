/*
 * Gives Java and Kotlin code static fields holding layout resource ids from R.layout, read for
 * example by LanguageListAdapter when inflating rows and by the activities in setContentView.
 */
package app.resources;

/**
 * Every layout of the app. Two names of one layout point at the same resource.
 */
public abstract class LayoutIds {
   /**
    * The fields are neither final nor compile-time constants, so each is read at run time and
    * could be reassigned by any code.
    */
   public static int activity_history =  R.layout.activity_history;
   public static int activity_main =  R.layout.activity_main;
   public static int fragment_chat_translator =  R.layout.fragment_chat_translator;
   public static int fragment_ocr =  R.layout.fragment_ocr;
   public static int fragmentDictionary =  R.layout.fragment_dictionary;
   public static int fragmentSetting =  R.layout.fragment_setting;
   public static int item_history =  R.layout.item_history;
   public static int item_language =  R.layout.item_language;
   public static int itemHistory =  R.layout.item_history;
   public static int language_dialog =  R.layout.language_dialog;
   /**
    * Changing which layout one name of a pair holds does not move its twin, so both names need the
    * same edit.
    */
   public static int layoutHistory =  R.layout.layout_history;
   public static int layoutSpeechDialog =  R.layout.speech_dialog;
   public static int layoutVoiceHistory =  R.layout.layout_history;
   public static int loading_dialog =  R.layout.loading_dialog;
   public static int native_ad_small =  R.layout.native_ad_small;
   public static int nativeAdSmall =  R.layout.native_ad_small;
}
