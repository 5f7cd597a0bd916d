package ads.mediation;

/** Receiver of the interstitial handler's bind function reference. */
public final class InterstitialBinding {
    public static final InterstitialBinding INSTANCE = new InterstitialBinding();
}
