/*
 * Receiver of the rewarded handler's bind function reference.
 */
package ads.mediation;

public final class AppListTypeToken {
    public static final AppListTypeToken INSTANCE = new AppListTypeToken();
}
