/*
 * Plain stand-in for a library observer registry (a lock and its observers), used only by a
 * library case of ads.mediation.PartnerAdPredicate. The app never reaches it.
 */
package app.data;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class ObserverRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap observers = new LinkedHashMap();
}
