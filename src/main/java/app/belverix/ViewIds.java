/*
 * Holds two view id constants copied from R.id; report_drawn is assigned in the static block.
 */
package app.belverix;

public abstract class ViewIds {
    public static int view_tree_on_back_pressed_dispatcher_owner = com.rallevan.live.R.id.view_tree_on_back_pressed_dispatcher_owner;
    public static int report_drawn;

    static {
        report_drawn = com.rallevan.live.R.id.report_drawn;
    }

}
