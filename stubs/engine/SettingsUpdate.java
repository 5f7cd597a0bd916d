/*
 * Stand-in for a Media3 settings update (TaskRunner library case 27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package engine;

public class SettingsUpdate {
}
