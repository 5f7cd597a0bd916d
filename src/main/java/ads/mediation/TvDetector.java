package ads.mediation;

/** Receiver of the isTv function reference. */
public final class TvDetector {
    public static final TvDetector INSTANCE = new TvDetector();
}
