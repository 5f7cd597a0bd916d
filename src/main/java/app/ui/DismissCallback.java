/*
 * Told when a dialog that blocks a flow goes away (the update dialog's release), so the flow can
 * continue.
 */
package app.ui;

public interface DismissCallback {
   void onDismiss();
}
