/*
 * Stand-in for Media3's MediaPeriodId (TaskRunner library case 27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package player;

public class ConfigKey {
}
