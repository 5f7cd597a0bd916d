/*
 * Kind 6: run 1.5 s after an ad activity was closed on a TV. The partner SDK gets no close from a
 * finished activity, so the interstitial is closed here, which also preloads the next one.
 */
package app.common;

import ads.mediation.AdMavenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AdMavenManager.interstitialSlot.onAdClosed(null, "tv close");
        return Unit.INSTANCE;
    }
}
