/*
 * Holds the partner app id and key plus the placements map, which AdMavenManager reads by key,
 * using only the entry named "default".
 */
package ads.mediation;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfig {
    public final String partnerAppId;
    public final String partnerAppKey;
    /**
     * Because this is a LinkedHashMap, its equals and hashCode depend only on entries, and its
     * toString, used below, lists them in insertion order.
     */
    public final LinkedHashMap placements;

    public AdConfig(String partnerAppId, String partnerAppKey, LinkedHashMap placements) {
        this.partnerAppId = partnerAppId;
        this.partnerAppKey = partnerAppKey;
        this.placements = placements;
    }

    /**
     * Reads {"partnerAppId", "partnerAppKey", "placements": {name: {"placementId", "unitId"}}}.
     */
    public static AdConfig parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        LinkedHashMap placements = new LinkedHashMap();
        JSONObject entries = object.optJSONObject("placements");
        if (entries != null) {
            Iterator<String> names = entries.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONObject entry = entries.getJSONObject(name);
                placements.put(name, new Placement(entry.getString("placementId"), entry.getString("unitId")));
            }
        }
        return new AdConfig(object.getString("partnerAppId"), object.getString("partnerAppKey"), placements);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdConfig)) return false;
        AdConfig adConfig = (AdConfig) obj;
        return this.partnerAppId.equals(adConfig.partnerAppId) &&
                this.partnerAppKey.equals(adConfig.partnerAppKey) &&
                this.placements.equals(adConfig.placements);
    }

    public final int hashCode() {
        // The fields combine as 31 * (31 * appId hash + appKey hash) + placements hash.
        return this.placements.hashCode() + (this.partnerAppId.hashCode() * 31 + this.partnerAppKey.hashCode()) * 31;
    }

    public final String toString() {
        return "AdMavenConfig(partnerAppId=" + this.partnerAppId + ", partnerAppKey=" + this.partnerAppKey + ", placements=" + this.placements + ")";
    }
}
