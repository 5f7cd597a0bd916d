/*
 * Stand-in for Kotlin's Pair as Fetch2's enqueue results use it.
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package pairs;

public class RequestPair {
   public final Object first;
   public final Object second;

   public RequestPair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
