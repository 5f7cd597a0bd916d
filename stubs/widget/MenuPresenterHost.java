/*
 * Stand-in for AppCompat's ActionMenuPresenter (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package widget;

import menu.MenuCallback;
import menu.MenuModel;

public class MenuPresenterHost {
    public MenuModel menu;
    public MenuCallback callback;
}
