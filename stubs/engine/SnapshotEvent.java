/*
 * Stand-in for a Media3 event carrying a config snapshot (TaskRunner library case 26).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package engine;

import media.ConfigSnapshot;

public class SnapshotEvent {
   public final ConfigSnapshot snapshot;

   public SnapshotEvent(ConfigSnapshot snapshot) {
      this.snapshot = snapshot;
   }
}
