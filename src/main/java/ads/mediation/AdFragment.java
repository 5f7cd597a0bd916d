/*
 * Marks the screen that hosts full-screen ads and receives their events (SupportActivity).
 */
package ads.mediation;

public interface AdFragment {
}
