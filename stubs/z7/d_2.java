/*
 * Stand-in for datatransport's Priority (TaskRunnable library case 10).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package z7;

public enum d_2 {
   DEFAULT,
   VERY_LOW,
   HIGHEST
}
