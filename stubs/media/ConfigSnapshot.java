/*
 * Stand-in for a Media3 config snapshot (TaskRunner library case 26).
 * Plain stand-in (GUIDE rule 4): only the members the tree's library cases use; the app never
 * reaches them.
 */
package media;

public class ConfigSnapshot {
}
