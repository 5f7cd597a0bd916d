package ads.mediation;

/**
 * Marks the screen that hosts full-screen ads and receives their events (SupportActivity).
 */
public interface AdFragment {
}
