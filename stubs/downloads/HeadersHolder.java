/*
 * Stand-in for the Fetch2 download library's internal request headers holder (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package downloads;

import java.util.Map;

public class HeadersHolder {
   public final Map values;

   public HeadersHolder(Map values) {
      this.values = values;
   }
}
