/*
 * Stand-in for a Media3 state holder (TaskRunner library case 25).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package media;

public class StateHolder {
   public Object sink;
}
