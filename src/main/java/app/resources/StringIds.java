/*
 * Maps names to string ids in two ways: 75 fields hold fixed int literals that rise strictly in
 * value, and 18 named fields copy entries from R.string when the class is first initialized. Only
 * twelve distinct R.string entries back those 18 names, so several names always yield equal ids
 * and the same text. The class has no methods, only static fields.
 */
package app.resources;

/**
 * Abstract, so it cannot be created with new. Its fields are static but not final, so they are
 * read at run time and cannot be switch case labels.
 */
public abstract class StringIds {
   /**
    * Literal fields take letters a to z, then A to Z, then a0 onward. For example, string_Z is the
    * 52nd field and string_w0 is the 75th and last.
    */
   public static int string_a =  2131951700;
   public static int string_b =  2131951735;
   public static int string_c =  2131951743;
   public static int string_d =  2131951744;
   public static int string_e =  2131951746;
   public static int string_f =  2131951751;
   public static int string_g =  2131951777;
   public static int string_h =  2131951778;
   public static int string_i =  2131951779;
   public static int string_j =  2131951781;
   public static int string_k =  2131951782;
   public static int string_l =  2131951785;
   public static int string_m =  2131951792;
   public static int string_n =  2131951793;
   public static int string_o =  2131951813;
   public static int string_p =  2131951814;
   public static int string_q =  2131951815;
   public static int string_r =  2131951907;
   public static int string_s =  2131951908;
   public static int string_t =  2131951909;
   public static int string_u =  2131951910;
   public static int string_v =  2131951911;
   public static int string_w =  2131951912;
   public static int string_x =  2131951913;
   public static int string_y =  2131951914;
   public static int string_z =  2131951915;
   public static int string_A =  2131951916;
   public static int string_B =  2131951928;
   public static int string_C =  2131951939;
   public static int string_D =  2131951942;
   public static int string_E =  2131951943;
   public static int string_F =  2131951944;
   public static int string_G =  2131951945;
   public static int string_H =  2131951948;
   public static int string_I =  2131951956;
   public static int string_J =  2131951962;
   public static int string_K =  2131951963;
   public static int string_L =  2131951964;
   public static int string_M =  2131951965;
   public static int string_N =  2131951985;
   public static int string_O =  2131951989;
   public static int string_P =  2131951990;
   public static int string_Q =  2131951991;
   public static int string_R =  2131951992;
   public static int string_S =  2131951993;
   public static int string_T =  2131951996;
   public static int string_U =  2131952013;
   public static int string_V =  2131952014;
   public static int string_W =  2131952015;
   public static int string_X =  2131952017;
   public static int string_Y =  2131952020;
   public static int string_Z =  2131952021;
   /**
    * The 0-suffix run starts here and stops at w0; the values keep rising, as in the first run.
    */
   public static int string_a0 =  2131952024;
   public static int string_b0 =  2131952032;
   public static int string_c0 =  2131952042;
   public static int string_d0 =  2131952043;
   public static int string_e0 =  2131952044;
   public static int string_f0 =  2131952046;
   public static int string_g0 =  2131952052;
   public static int string_h0 =  2131952053;
   public static int string_i0 =  2131952054;
   public static int string_j0 =  2131952065;
   public static int string_k0 =  2131952066;
   public static int string_l0 =  2131952067;
   public static int string_m0 =  2131952070;
   public static int string_n0 =  2131952073;
   public static int string_o0 =  2131952082;
   public static int string_p0 =  2131952095;
   public static int string_q0 =  2131952096;
   public static int string_r0 =  2131952097;
   public static int string_s0 =  2131952098;
   public static int string_t0 =  2131952099;
   public static int string_u0 =  2131952100;
   public static int string_v0 =  2131952142;
   public static int string_w0 =  2131952195;
   /**
    * Named strings; names that say the same thing point at one string.
    */
   public static int cannot_support_speak =  R.string.cannot_support_speak;
   /**
    * copiedMessage, enterWordMessage and loadingMessage are the only names here for
    * R.string.copied, enter_word and loading; their field names differ from the entry names, so
    * search by the R entry when tracing where each text comes from.
    */
   public static int copiedMessage =  R.string.copied;
   public static int enterWordMessage =  R.string.enter_word;
   public static int loadingMessage =  R.string.loading;
   public static int noTextToSpeak =  R.string.no_text_to_speak;
   public static int no_internet_connection =  R.string.no_internet_connection;
   /**
    * no_text_detected copies R.string.no_text_to_translate rather than an entry of its own, so it
    * holds the same id as no_text_to_translate, and editing that resource changes what both names
    * show.
    */
   public static int no_text_detected =  R.string.no_text_to_translate;
   public static int no_text_to_speak =  R.string.no_text_to_speak;
   public static int no_text_to_translate =  R.string.no_text_to_translate;
   /**
    * nothing_to_speak, noTextToSpeak and no_text_to_speak all copy R.string.no_text_to_speak.
    */
   public static int nothing_to_speak =  R.string.no_text_to_speak;
   /**
    * phCannotSupportSpeak and ph_cannot_support_speak join cannot_support_speak on
    * R.string.cannot_support_speak, which gives three names for one id.
    */
   public static int phCannotSupportSpeak =  R.string.cannot_support_speak;
   public static int ph_cannot_support_speak =  R.string.cannot_support_speak;
   public static int ph_select_language =  R.string.select_language;
   public static int please_try_again =  R.string.please_try_again;
   /**
    * speechNotSupportedMessage uses R.string.speech_not_supported, an entry separate from
    * cannot_support_speak, so the two ids differ and their texts can differ.
    */
   public static int speechNotSupportedMessage =  R.string.speech_not_supported;
   public static int speech_prompt =  R.string.speech_prompt;
   /**
    * translation_error and translation_failed both copy R.string.translation_failed, so they are
    * always equal ids.
    */
   public static int translation_error =  R.string.translation_failed;
   public static int translation_failed =  R.string.translation_failed;
}
