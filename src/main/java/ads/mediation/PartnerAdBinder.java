/*
 * A three-argument function reference that AdController calls as invoke(activity, placement,
 * controller) to get a new PartnerAdHandle. The controller is wrapped in a partner listener, so
 * the SDK's load, show and close callbacks come back to the same AdController that asked for the
 * handler. AdMavenManager builds one instance per ad type and picks the branch with the last
 * constructor argument.
 */
package ads.mediation;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;

import app.core.DispatchHolder;
import app.listeners.ListenerRelay;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Creates the partner SDK handler for a placement: kind 0 is interstitial, any other kind is rewarded. */
public final class PartnerAdBinder extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public PartnerAdBinder(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                final Activity activity = (Activity) o;
                final Placement placement = (Placement) o1;
                final AdController controller = (AdController) o2;
                // Both ids come from the Placement, so each handler belongs to one placement and
                // one activity. AdController builds a new one when the activity changes.
                final MBNewInterstitialHandler handler = new MBNewInterstitialHandler(activity, placement.placementId, placement.unitId);
                handler.setInterstitialVideoListener(new DispatchHolder(18, controller));
                return new PartnerAdHandle(handler);
            }
            default: {
                final Activity activity = (Activity) o;
                final Placement placement = (Placement) o1;
                final AdController controller = (AdController) o2;
                final MBRewardVideoHandler handler = new MBRewardVideoHandler(activity, placement.placementId, placement.unitId);
                handler.setRewardVideoListener(new ListenerRelay(19, controller));
                return new PartnerAdHandle(handler);
            }
        }
    }
}
