/*
 * Stand-in for AppCompat's MenuBuilder (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package menu;

public class MenuModel {
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
    }
}
