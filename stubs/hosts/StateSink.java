/*
 * Stand-in for a Media3 state sink (TaskRunner library case 25).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package hosts;

public class StateSink {
}
