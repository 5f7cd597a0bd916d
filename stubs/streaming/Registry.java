/*
 * Stand-in for Media3's DefaultHlsPlaylistTracker holder (TaskRunner library case 1).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package streaming;

import java.util.HashMap;
import java.util.Map;

public class Registry {
   public Tracker tracker;

   public static class Tracker {
      public final Map loaders = new HashMap();
   }
}
