/*
 * Stand-in for a Guava value (TaskRunnable library case 22).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package cb;

public class d0_2 {
}
