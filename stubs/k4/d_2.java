/*
 * Stand-in for k4.d_2, the shrunk name of Media3 UI's track selection list adapter inside
 * PlayerControlView. Only named by cases Media3's own code would reach (see k4.n_2).
 */
package k4;

public class d_2 {
   /** The control view that owns this adapter. */
   public n_2 g;
}
