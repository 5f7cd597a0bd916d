/*
 * Stand-in for a library enabled check (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package state;

public interface EnabledCheck {
   boolean isEnabled();
}
