/*
 * Maps names to drawable ids in two ways: 106 fields hold fixed int literals, and 18 named fields
 * copy values from R.drawable when the class is first initialized. The literal block rises
 * strictly in value, so its fields are distinct from one another. Several named fields copy the
 * same R entry, so those names yield equal ids and cannot be told apart at run time. The class has
 * no methods, only static fields.
 */
package app.resources;

/**
 * Abstract, so it cannot be created with new. The fields are static but not final, so none is a
 * constant expression; reads happen at run time, ids must be compared with == rather than used as
 * switch case labels.
 */
public abstract class DrawableIds {
   /**
    * Literal fields take one letter from a to z, then A to Z, then the same letters with a 0
    * suffix, then with 1. For example, drawable_Z is the 52nd field and drawable_a0 is the 53rd.
    */
   public static int drawable_a =  2131230846;
   public static int drawable_b =  2131230891;
   public static int drawable_c =  2131230980;
   public static int drawable_d =  2131230987;
   public static int drawable_e =  2131230989;
   public static int drawable_f =  2131230990;
   public static int drawable_g =  2131230991;
   public static int drawable_h =  2131230994;
   public static int drawable_i =  2131231004;
   public static int drawable_j =  2131231012;
   public static int drawable_k =  2131231013;
   public static int drawable_l =  2131231015;
   public static int drawable_m =  2131231040;
   public static int drawable_n =  2131231041;
   public static int drawable_o =  2131231044;
   public static int drawable_p =  2131231045;
   public static int drawable_q =  2131231058;
   public static int drawable_r =  2131231064;
   public static int drawable_s =  2131231065;
   public static int drawable_t =  2131231067;
   public static int drawable_u =  2131231068;
   public static int drawable_v =  2131231069;
   public static int drawable_w =  2131231070;
   public static int drawable_x =  2131231071;
   public static int drawable_y =  2131231073;
   public static int drawable_z =  2131231074;
   public static int drawable_A =  2131231078;
   public static int drawable_B =  2131231080;
   public static int drawable_C =  2131231081;
   public static int drawable_D =  2131231084;
   public static int drawable_E =  2131231085;
   public static int drawable_F =  2131231086;
   public static int drawable_G =  2131231087;
   public static int drawable_H =  2131231088;
   public static int drawable_I =  2131231091;
   public static int drawable_J =  2131231094;
   public static int drawable_K =  2131231095;
   public static int drawable_L =  2131231097;
   public static int drawable_M =  2131231099;
   public static int drawable_N =  2131231105;
   public static int drawable_O =  2131231106;
   public static int drawable_P =  2131231115;
   public static int drawable_Q =  2131231132;
   public static int drawable_R =  2131231135;
   public static int drawable_S =  2131231136;
   public static int drawable_T =  2131231139;
   public static int drawable_U =  2131231141;
   public static int drawable_V =  2131231142;
   public static int drawable_W =  2131231143;
   public static int drawable_X =  2131231144;
   public static int drawable_Y =  2131231145;
   public static int drawable_Z =  2131231146;
   /**
    * The second letter run, with suffix 0, starts here; the values keep rising, so position in the
    * list still matches numeric order.
    */
   public static int drawable_a0 =  2131231147;
   public static int drawable_b0 =  2131231148;
   public static int drawable_c0 =  2131231151;
   public static int drawable_d0 =  2131231152;
   public static int drawable_e0 =  2131231153;
   public static int drawable_f0 =  2131231154;
   public static int drawable_g0 =  2131231155;
   public static int drawable_h0 =  2131231158;
   public static int drawable_i0 =  2131231167;
   public static int drawable_j0 =  2131231168;
   public static int drawable_k0 =  2131231169;
   public static int drawable_l0 =  2131231170;
   public static int drawable_m0 =  2131231171;
   public static int drawable_n0 =  2131231182;
   public static int drawable_o0 =  2131231184;
   public static int drawable_p0 =  2131231224;
   public static int drawable_q0 =  2131231225;
   public static int drawable_r0 =  2131231226;
   public static int drawable_s0 =  2131231229;
   public static int drawable_t0 =  2131231230;
   public static int drawable_u0 =  2131231243;
   public static int drawable_v0 =  2131231251;
   public static int drawable_w0 =  2131231252;
   public static int drawable_x0 =  2131231254;
   public static int drawable_y0 =  2131231270;
   public static int drawable_z0 =  2131231271;
   public static int drawable_A0 =  2131231274;
   public static int drawable_B0 =  2131231286;
   public static int drawable_C0 =  2131231288;
   public static int drawable_D0 =  2131231291;
   public static int drawable_E0 =  2131231292;
   public static int drawable_F0 =  2131231294;
   public static int drawable_G0 =  2131231299;
   public static int drawable_H0 =  2131231300;
   public static int drawable_I0 =  2131231301;
   public static int drawable_J0 =  2131231304;
   public static int drawable_K0 =  2131231305;
   public static int drawable_L0 =  2131231306;
   public static int drawable_M0 =  2131231307;
   public static int drawable_N0 =  2131231308;
   public static int drawable_O0 =  2131231313;
   public static int drawable_P0 =  2131231314;
   public static int drawable_Q0 =  2131231316;
   public static int drawable_R0 =  2131231319;
   public static int drawable_S0 =  2131231320;
   public static int drawable_T0 =  2131231324;
   public static int drawable_U0 =  2131231332;
   public static int drawable_V0 =  2131231352;
   public static int drawable_W0 =  2131231353;
   public static int drawable_X0 =  2131231354;
   public static int drawable_Y0 =  2131231361;
   public static int drawable_Z0 =  2131231451;
   /**
    * The third run, with suffix 1, holds only a1 and b1, which brings the literal block to 106
    * fields.
    */
   public static int drawable_a1 =  2131231452;
   public static int drawable_b1 =  2131231453;
   /**
    * Named drawables; two names of one image point at the same drawable.
    */
   public static int icCollapse =  R.drawable.ic_collapse;
   /**
    * R resolves within app.resources because the file imports nothing. Each named field is read
    * from R.drawable during class initialization, in text order. icExpand and ic_expand copy one
    * entry, as do icCollapse and ic_collapse.
    */
   public static int icExpand =  R.drawable.ic_expand;
   /**
    * icFavoriteOff pairs with ic_favorite_off, and icFavoriteOn pairs with ic_favorite_on; ==
    * between the two names of a pair is always true.
    */
   public static int icFavoriteOff =  R.drawable.ic_favorite_off;
   public static int icFavoriteOn =  R.drawable.ic_favorite_on;
   /**
    * icSpeaker copies R.drawable.ic_speaker, which is a different entry from the ic_speaking entry
    * used by the next two fields.
    */
   public static int icSpeaker =  R.drawable.ic_speaker;
   /**
    * Four fields copy R.drawable.ic_speaking: icSpeakerActive, icSpeaking, ic_speaker_playing and
    * ic_speaking, so all four always hold one value.
    */
   public static int icSpeakerActive =  R.drawable.ic_speaking;
   public static int icSpeaking =  R.drawable.ic_speaking;
   public static int ic_collapse =  R.drawable.ic_collapse;
   public static int ic_expand =  R.drawable.ic_expand;
   public static int ic_favorite_off =  R.drawable.ic_favorite_off;
   public static int ic_favorite_on =  R.drawable.ic_favorite_on;
   public static int ic_speaker =  R.drawable.ic_speaker;
   /**
    * ic_speaker_playing takes the ic_speaking entry, like icSpeakerActive, and not ic_speaker.
    */
   public static int ic_speaker_playing =  R.drawable.ic_speaking;
   public static int ic_speaking =  R.drawable.ic_speaking;
   /**
    * The three mic fields and selected_language_bg each copy a separate R.drawable entry and have
    * no second name here.
    */
   public static int mic_active_bg =  R.drawable.mic_active_bg;
   public static int mic_background =  R.drawable.mic_background;
   public static int mic_inactive_bg =  R.drawable.mic_inactive_bg;
   public static int selected_language_bg =  R.drawable.selected_language_bg;
}
