/*
 * Stand-in for the Mintegral ad SDK (com.mbridge.msdk), which no registry serves. It loads and
 * shows without drawing an ad, and calls the listeners as the real SDK would: loaded, shown,
 * closed.
 */
package com.mbridge.msdk.out;

public class MBridgeIds {
    public final String placementId;
    public final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getUnitId() {
        return this.unitId;
    }
}
