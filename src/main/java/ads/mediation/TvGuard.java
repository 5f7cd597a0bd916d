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

import kotlin.jvm.functions.Function1;

public final class TvGuard {
    public static final TvGuardCompanion Companion = new TvGuardCompanion();
    /** The partner SDK's full-screen ad activities. */
    public static final Set<String> partnerActivityNames = new HashSet<>(Arrays.asList(
            "com.mbridge.msdk.newinterstitial.view.MBNewInterstitialActivity",
            "com.mbridge.msdk.reward.player.MBRewardVideoActivity"));

    public final Function1 isPartnerAdActivity;
    public final Function1 isTv;
    public final IndexedLambda scheduler;
    public final Set openActivities = Collections.newSetFromMap(new WeakHashMap<>());
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TvGuard(Function1 isPartnerAdActivity, Function1 isTv, IndexedLambda scheduler) {
        this.isPartnerAdActivity = isPartnerAdActivity;
        this.isTv = isTv;
        this.scheduler = scheduler;
    }
}
