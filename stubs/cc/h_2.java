/*
 * Stand-in for Crashlytics' FileStore (d = files directory) (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package cc;

public class h_2 {
   public Object d;
}
