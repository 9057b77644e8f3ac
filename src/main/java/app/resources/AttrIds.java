/*
 * Holds five fixed static int ids, listed in rising numeric order.
 */
package app.resources;

public abstract class AttrIds {
   public static int attr_a =  2130771980;
   public static int attr_b =  2130771981;
   public static int attr_c =  2130771994;
   public static int attr_d =  2130772007;
   public static int attr_e =  2130772008;
}
