/*
 * What TvAdCloser needs to close partner ad activities on a TV: the two tests, the activities
 * already scheduled (each once), the main-thread handler and the task run after a close.
 */
package ads.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import app.common.IndexedLambda;

public final class TvGuard {
    public static final TvGuardCompanion Companion = new TvGuardCompanion();
    /** The partner SDK's full-screen ad activities. */
    public static final Set<String> partnerActivityNames = new HashSet<>(Arrays.asList(
            "com.mbridge.msdk.newinterstitial.view.MBNewInterstitialActivity",
            "com.mbridge.msdk.reward.player.MBRewardVideoActivity"));

    public final lg.l_2 isPartnerAdActivity;
    public final lg.l_2 isTv;
    public final IndexedLambda scheduler;
    public final Set openActivities = Collections.newSetFromMap(new WeakHashMap<>());
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TvGuard(lg.l_2 isPartnerAdActivity, lg.l_2 isTv, IndexedLambda scheduler) {
        this.isPartnerAdActivity = isPartnerAdActivity;
        this.isTv = isTv;
        this.scheduler = scheduler;
    }
}
