/*
 * An immutable pair of partner ids. AdMavenManager looks it up under "default", and AdController
 * passes it to PartnerAdBinder to build a handler.
 */
package ads.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class Placement {
    public final String placementId;
    public final String unitId;

    public Placement(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Placement)) return false;
        Placement placement = (Placement) obj;
        return Intrinsics.areEqual(this.placementId, placement.placementId) &&
                Intrinsics.areEqual(this.unitId, placement.unitId);
    }

    public final int hashCode() {
        // Example: placementId "a" (hash 97) and unitId "b" (hash 98) give 98 + 31 * 97 = 3105.
        return this.unitId.hashCode() + (this.placementId.hashCode() * 31);
    }

    public final String toString() {
        return "Placement(placementId=" + this.placementId + ", unitId=" + this.unitId + ")";
    }
}
