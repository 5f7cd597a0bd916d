/*
 * Stand-in for Media3's DefaultAnalyticsCollector (TaskRunner library case 27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package analytics;

import player.ConfigKey;

public class EventCollector {
   public Tracker tracker;

   public EventStamp createStamp(ConfigKey key) {
      return new EventStamp();
   }

   public void dispatch(EventStamp stamp, int code, Object event) {
   }

   public static class Tracker {
      public Object currentKey;
   }
}
