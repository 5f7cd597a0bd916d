/*
 * Stand-in for Media3's MergingMediaPeriod (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package period;

import source.Loadable;
import source.TrackGroupList;

public class MergingPeriod implements Loadable {
    public int pendingPreparations;
    public ChildPeriod[] children;
    public TrackGroupList trackGroups;
    public Callback callback;

    public interface Callback {
        void onContinueLoadingRequested(MergingPeriod period);

        void onPrepared(MergingPeriod period);
    }
}
