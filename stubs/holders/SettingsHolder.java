/*
 * Stand-in for a Media3 analytics/settings lambda holder (TaskRunner library cases 25-27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package holders;

public class SettingsHolder {
   public Object host;
}
