/*
 * Holds three fixed static int ids in rising numeric order.
 */
package app.resources;

public abstract class BoolIds {
   public static int bool_a =  2131099715;
   public static int bool_b =  2131099734;
   public static int bool_c =  2131100312;
}
