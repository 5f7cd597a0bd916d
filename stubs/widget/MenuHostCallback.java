/*
 * Stand-in for an AppCompat menu callback interface (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name. It extends the Toolbar and
 * ActionMenuView item-click listener stand-ins (o.m_2, o.k3_2) that DispatchHolder casts to TaggedDelegate.
 */
package widget;

public interface MenuHostCallback extends o.m_2, o.k3_2 {
}
