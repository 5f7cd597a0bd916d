/*
 * Stand-in for AppCompat's SubMenuBuilder (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package menu;

public class SettingsDialogFragment extends MenuModel {
    public Object item;
    public MenuModel parentMenu;
}
