/*
 * Stand-in for a Media3 component owning the settings host (TaskRunner library cases 26, 27; not app.ui.UpdateClickListener).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package engine;

public class UpdateClickListener {
   public SettingsHost settingsHost;
}
