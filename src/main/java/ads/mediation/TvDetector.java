/*
 * Receiver of the isTv function reference.
 */
package ads.mediation;

public final class TvDetector {
    public static final TvDetector INSTANCE = new TvDetector();
}
