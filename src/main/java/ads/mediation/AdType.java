package ads.mediation;

/** The two kinds of full-screen ad the mediation layer handles; displayName prefixes its logs. */
public enum AdType {
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded");

    public final String displayName;

    AdType(String displayName) {
        this.displayName = displayName;
    }
}
