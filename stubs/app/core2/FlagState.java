/*
 * Stand-in for a library enabled-flag holder (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.core2;

public class FlagState {
   public boolean enabled;
}
