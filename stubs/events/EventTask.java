/*
 * Stand-in for a Media3 analytics event lambda (TaskRunner library case 27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package events;

import analytics.EventStamp;

public class EventTask {
   public final EventStamp stamp;
   public final Object value;
   public final int kind;

   public EventTask(EventStamp stamp, Object value, int kind) {
      this.stamp = stamp;
      this.value = value;
      this.kind = kind;
   }
}
