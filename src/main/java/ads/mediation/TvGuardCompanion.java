/*
 * Receiver of the isPartnerAdActivity function reference (TvGuard.Companion).
 */
package ads.mediation;

public final class TvGuardCompanion {
}
