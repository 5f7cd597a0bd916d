/*
 * Stand-in for Fetch2's FetchLogger.
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package downloads;

public class FetchLogger {
   public void debug(String message) {
   }

   public void error(String message, Throwable error) {
   }
}
