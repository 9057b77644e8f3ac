/*
 * Holds two fixed static int ids in rising numeric order.
 */
package app.resources;

public abstract class DimenIds {
   public static int dimen_a =  2132017154;
   public static int dimen_b =  2132017155;
}
