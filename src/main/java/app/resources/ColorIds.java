/*
 * Holds twenty-eight fixed static int ids, named a to z and then A and B. The values rise strictly
 * down the list, so no two fields share a value.
 */
package app.resources;

/**
 * Abstract, so it cannot be created with new. The fields are static but not final, so they are not
 * constant expressions: each read loads the field at run time, and none can be a switch case
 * label.
 */
public abstract class ColorIds {
   public static int color_a =  2131558428;
   public static int color_b =  2131558429;
   public static int color_c =  2131558431;
   public static int color_d =  2131558433;
   public static int color_e =  2131558434;
   public static int color_f =  2131558435;
   public static int color_g =  2131558437;
   public static int color_h =  2131558438;
   public static int color_i =  2131558442;
   public static int color_j =  2131558444;
   public static int color_k =  2131558469;
   public static int color_l =  2131558470;
   public static int color_m =  2131558471;
   public static int color_n =  2131558473;
   public static int color_o =  2131558474;
   public static int color_p =  2131558495;
   public static int color_q =  2131558496;
   public static int color_r =  2131558497;
   public static int color_s =  2131558498;
   public static int color_t =  2131558499;
   public static int color_u =  2131558500;
   public static int color_v =  2131558501;
   public static int color_w =  2131558578;
   public static int color_x =  2131558633;
   public static int color_y =  2131558634;
   public static int color_z =  2131558635;
   public static int color_A =  2131558654;
   public static int color_B =  2131558656;
}
