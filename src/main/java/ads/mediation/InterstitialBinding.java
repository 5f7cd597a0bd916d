/*
 * Receiver of the interstitial handler's bind function reference.
 */
package ads.mediation;

public final class InterstitialBinding {
    public static final InterstitialBinding INSTANCE = new InterstitialBinding();
}
