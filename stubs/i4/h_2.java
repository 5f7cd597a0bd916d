/*
 * Stand-in for Media3 session's controller key holder (TaskRunnable library case 27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package i4;

public class h_2 {
   public Object a;
}
