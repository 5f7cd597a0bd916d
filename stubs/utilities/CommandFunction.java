/*
 * Stand-in for a library consumer lambda (TaskRunner library case 15).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package utilities;

public interface CommandFunction {
   void accept(Object value);
}
