package ads.mediation;

/** Receiver of the rewarded handler's bind function reference. */
public final class AppListTypeToken {
    public static final AppListTypeToken INSTANCE = new AppListTypeToken();
}
