/*
 * Stand-in for a Firebase future completer (TaskRunner library case 22).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package futures;

public class PendingResult {
   public void set(Object value) {
   }

   public void setException(Throwable error) {
   }
}
