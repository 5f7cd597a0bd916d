/*
 * Stand-in for a Firebase Analytics flag check (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.measurement;

public interface a1_2 {
   boolean f();
}
