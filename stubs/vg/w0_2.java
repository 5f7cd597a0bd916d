/*
 * Plain stand-in for a kotlinx.coroutines Job, used only by a library case of
 * ads.mediation.PartnerAdPredicate (k = cancel with a cause). The app never reaches it.
 */
package vg;

public interface w0_2 {
    void k(Throwable cause);
}
