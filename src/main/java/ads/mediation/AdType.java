/*
 * The two kinds of full-screen ad the mediation layer handles; displayName prefixes its logs.
 */
package ads.mediation;

public enum AdType {
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded");

    public final String displayName;

    AdType(String displayName) {
        this.displayName = displayName;
    }
}
