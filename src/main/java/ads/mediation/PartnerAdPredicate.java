/*
 * Several one-argument function references share this class, and kind chooses between them.
 * AdMavenManager hands kind 0 and kind 1 to TvGuard, described as isPartnerAdActivity and isTv,
 * and TvAdCloser calls them on each resume. Kinds 2 and above take their working object from the
 * receiver field rather than only from the argument.
 */
package ads.mediation;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.data.ObserverRegistry;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import vg.w0_2;

/**
 * One-argument function references, selected by kind: whether an activity is a partner ad
 * activity, whether the device is a TV, notifying registered observers, and passing a
 * failure on to a job.
 */
public final class PartnerAdPredicate extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public PartnerAdPredicate(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) o;
                // The match is on the exact runtime class name, so a subclass of a listed partner
                // activity does not count.
                return TvGuard.partnerActivityNames.contains(activity.getClass().getName());
            }
            case 1: {
                Context context = (Context) o;
                Object systemService = context.getSystemService(Context.UI_MODE_SERVICE);
                UiModeManager manager;
                if (systemService instanceof UiModeManager) {
                    manager = (UiModeManager) systemService;
                } else {
                    manager = null;
                }
                PackageManager packageManager;
                boolean isTv;
                // The device counts as a TV when any one of these holds: the UI mode type is
                // UI_MODE_TYPE_TELEVISION, the leanback or vendor TV feature is present, or
                // there is no touchscreen. For example, a phone with a touchscreen in normal mode
                // fails all four tests and yields false.
                if ((manager == null || manager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION)
                        && !(packageManager = context.getPackageManager())
                        .hasSystemFeature("android.software.leanback")
                        && !packageManager.hasSystemFeature("amazon.hardware.fire_tv")
                        && packageManager.hasSystemFeature("android.hardware.touchscreen")) {
                    isTv = false;
                } else {
                    isTv = true;
                }
                return isTv;
            }
            case 2: {
                ObserverRegistry registry = (ObserverRegistry) this.receiver;
                ReentrantLock lock = registry.lock;
                // The registry's observer values are read while its lock is held. The finally
                // block releases the lock even if that read throws, and iteration happens only
                // after unlocking.
                lock.lock();
                List list;
                try {
                    list = CollectionsKt.toList(registry.observers.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = ((Iterable) list).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable e = (Throwable) o;
                ((w0_2) this.receiver).k(e);
                return Unit.INSTANCE;
            }
        }
    }
}
