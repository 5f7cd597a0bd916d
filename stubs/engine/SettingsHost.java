/*
 * Stand-in for a Media3 component state (TaskRunner library cases 26, 27).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package engine;

import analytics.EventCollector;
import media.ConfigSnapshot;

public class SettingsHost {
   public ConfigSnapshot configSnapshot;
   public Events events;
   public EventCollector collector;

   public interface Events {
      void send(int code, Object event);
   }
}
