/*
 * Stand-in for a Media3 config snapshot (TaskRunner library case 26).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package media;

public class ConfigSnapshot {
}
