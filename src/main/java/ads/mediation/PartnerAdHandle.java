/*
 * Wraps the partner SDK's NonBidAdHandler, through which AdController loads, checks readiness and
 * shows ads.
 */
package ads.mediation;

import com.mbridge.msdk.out.strategy.base.NonBidAdHandler;

public final class PartnerAdHandle {
    public final NonBidAdHandler handler;

    public PartnerAdHandle(NonBidAdHandler handler) {
        this.handler = handler;
    }
}
