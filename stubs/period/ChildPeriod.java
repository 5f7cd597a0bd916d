/*
 * Stand-in for a child period of Media3's MergingMediaPeriod (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package period;

import source.Loadable;
import source.TrackGroupList;

public class ChildPeriod implements Loadable {
    public TrackGroupList trackGroups;

    public void assertPrepared() {
    }
}
