/*
 * Stand-in for Media3 session's MediaSessionStub (f = connected controllers manager) (TaskRunnable library case 27, 28).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package i4;

public class f1 {
   public wc.r_2 f;
}
