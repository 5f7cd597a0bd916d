/*
 * Told by the navigation helper when the shown section changes: the new title, or the id of the
 * bottom-navigation item that was selected.
 */
package app.navigation;

public interface ChangeListener {
   void onTitleChanged(String title);

   void onNavItemChanged(int itemId);
}
