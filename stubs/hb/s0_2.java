/*
 * Stand-in for a Guava pending result holder (a = value) (TaskRunnable library case 26).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package hb;

public class s0_2 {
   public Object a;
}
