package ads.mediation;

/** Receiver of the isPartnerAdActivity function reference (TvGuard.Companion). */
public final class TvGuardCompanion {
}
