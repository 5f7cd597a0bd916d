/*
 * A single class that implements many unrelated callback interfaces. Each instance plays one role,
 * fixed by the kind number and the object in target, and each method casts target to the type its
 * role expects, so calling a method from another role throws ClassCastException. The roles here
 * include an AudioAttributes builder, a bounded pool over an ArrayDeque, a cached settings file
 * reader, menu callbacks for toolbars and action menus, ad events forwarded to an AdController,
 * and a lazily built shared instance. kind picks a branch only in the int constructor, j and p.
 */
package app.core;

import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.SearchView;
import androidx.core.util.Pools;
import androidx.fragment.app.w0_2;

import ads.mediation.AdController;
import ads.mediation.AdMavenManager;
import ads.mediation.AdRequestMode;

import app.config.AppSettings;
import app.config2.ConfigUtils;
import app.core2.ContentHolder;
import app.core2.FlagState;
import app.shared.TaggedDelegate;
import app.thread.ExecutorServiceWrapper;

import cc.h_2;

import com.rallevan.live.app.ProApplication;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

import e1.t_2;

import f6.p_2;

import h.j0_2;

import h6.b_2;

import com.bumptech.glide.util.pool.FactoryPools;
import com.google.common.util.concurrent.SettableFuture;
import com.rallevan.live.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import ka.g_2;

import app.measurement.a1_2;
import app.measurement.n4_2;
import app.measurement.s4_2;
import app.measurement.v2_2;
import app.measurement.z1_2;

import n.f_2;

import o.g2_2;
import o.ActionMenuViewState;
import o.ToolbarState;
import o.k3_2;
import o.r3_2;
import o.w2_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class DispatchHolder implements
        Callback, Flow, FactoryPools.Factory<Object>, w2_2, MenuItemHoverListener,
        MenuBuilder.Callback, g_2, NewInterstitialListener,
        s4_2, a1_2, g2_2, ve.k_2, SearchView.OnQueryTextListener {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object;
     * the shared instance has kind 0 and a null target.
     */
    public static volatile DispatchHolder instance = null;
    public final int kind;

    /**
     * The object every method casts and forwards to. It is public and not final, so code holding
     * the instance can replace it.
     */
    public Object target;

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static DispatchHolder getInstance() {
        if (instance == null) {
            synchronized (DispatchHolder.class) {
                // The second check inside the lock keeps two threads that both saw null from each
                // building an instance.
                if (instance == null)
                    instance = new DispatchHolder(0, false);
            }
        }
        return instance;
    }

    /**
     * @param ignored only distinguishes this constructor from the others
     */
    public DispatchHolder(int kind, boolean ignored) {
        this.target = null;
        this.kind = kind;
    }

    public DispatchHolder(final int kind) {
        this.kind = kind;
        // kind 15 gives an AudioAttributes builder for setUsage2 and buildAudioAttributes, 16 a
        // SparseArray, 28 a ContentHolder, and any other value an ArrayDeque, which serves as the
        // pool for obtainPooled and recycle.
        switch (kind) {
            case 15: {
                this.target = new AudioAttributes.Builder();
                return;
            }
            case 16: {
                this.target = new SparseArray();
                return;
            }
            case 28: {
                this.target = new ContentHolder(2);
                return;
            }
            default: {
                this.target = new ArrayDeque();
                return;
            }
        }
    }

    public DispatchHolder(final h_2 fileStore) {
        this.kind = 5;
        // The file lies in the directory held in fileStore.d and is the one readCachedSettings
        // reads.
        this.target = new File((File) fileStore.d, "com.crashlytics.settings.json");
    }

    /**
     * Requests a preload only when all of these hold: the activity is still alive, settings are
     * loaded, interstitialEnabled is set, and enough time has passed since the stored support_time_ms.
     */
    public static void preloadInterstitial(final AppCompatActivity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            final AppSettings appConfig = ProApplication.instance.settings;
            if (appConfig != null) {
                if (appConfig.interstitialEnabled) {
                    // supportReopenMinutes is converted as minutes, so a value of 5 gives 5 * 60000 =
                    // 300000 ms. A negative value is clamped to 0, and the check then passes
                    // whenever the stored time is not in the future.
                    final long millis = TimeUnit.MINUTES.toMillis(Math.max(0, appConfig.supportReopenMinutes));
                    // A missing support_time_ms defaults to 0, so the elapsed time is the whole
                    // current epoch time and the preload goes ahead.
                    if (System.currentTimeMillis() - ConfigUtils.getPrefs(activity).getLong("support_time_ms", 0L) >= millis) {
                        try {
                            AdMavenManager.request(AdRequestMode.PRELOAD, activity);
                            Log.d("AdMavenInterstitial", "Interstitial preload requested");
                        } catch (RuntimeException e) {
                            Log.e("AdMavenInterstitial", "Interstitial preload failed", e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void a(String origin, String name, Bundle bundle) {
        v2_2 service = (v2_2) this.target;
        if (!TextUtils.isEmpty(origin)) {
            // Called only for its side effect: a null target throws NullPointerException before
            // the IllegalStateException is reached.
            service.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            service.M0("auto", "_err", bundle);
        }
    }

    /**
     * Cancels everything posted on the popup's handler with this menu as the token, which includes
     * the delayed runnable that onItemHoverEnter schedules.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((n.g_2) this.target).f.removeCallbacksAndMessages((Object) menu);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The collector is wrapped in a t_2 with first argument 0 and passed on. A suspension
        // marker is returned unchanged; any other result is replaced by Unit.INSTANCE.
        final Object d = ((Flow) this.target).collect(new t_2(0, collector), continuation);
        return (d == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? d : Unit.INSTANCE;
    }

    @Override
    public void onResponse(final Call call, final Response result) {
        ((SettableFuture) this.target).set(result);
    }

    @Override
    public boolean f() {
        return ((FlagState) this.target).enabled;
    }

    @Override
    public void g(final String n, final int n2, final Throwable t, final byte[] array, final Map map) {
        ((n4_2) this.target).y(n, n2, t, array, map);
    }

    public j4.a_2 buildAudioAttributes() {
        // Each call builds from the builder's current state, so setUsage2 calls have to come
        // before it.
        return new j4.a_2(((AudioAttributes.Builder) this.target).build());
    }

    @Override
    public Object create() {
        // Copies the seven slots of the r3_2 holder into a p_2, casting the first four to
        // ExecutorServiceWrapper. A slot of any other type throws ClassCastException here.
        final r3_2 holder = (r3_2) this.target;
        return new p_2((ExecutorServiceWrapper) holder.a, (ExecutorServiceWrapper) holder.b, (ExecutorServiceWrapper) holder.c, (ExecutorServiceWrapper) holder.d, (f6.l_2) holder.e, (f6.l_2) holder.f, (Pools.Pool) holder.g_3);
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
        // kind 11 never handles the item. kind 25 tries the toolbar's menu providers and then its
        // listener, and every other kind returns false.
        if (this.kind != 11) {
            switch (kind) {
                case 25: {
                    // When A is null nothing is asked, and the item is reported as unhandled.
                    final o.m_2 v = ((ActionMenuViewState) this.target).A;
                    if (v != null) {
                        final ToolbarState toolbar = (ToolbarState) ((TaggedDelegate) v).target;
                        // Providers are asked in list order and the first that handles the item
                        // wins. Iteration runs over a copy-on-write snapshot, so providers can be
                        // added or removed during the loop without breaking it.
                        for (final w0_2 provider : (CopyOnWriteArrayList<w0_2>) toolbar.G.b) {
                            if (provider.a.p(menuItem)) {
                                return true;
                            }
                        }
                        final k3_2 listener = toolbar.I;
                        // The listener is consulted only when no provider took the item, and the
                        // item is passed to it with feature id 0.
                        if (listener != null && ((j0_2) ((TaggedDelegate) listener).target).b.onMenuItemSelected(0, menuItem)) {
                            return true;
                        }
                    }
                    return false;
                }
                default: {
                    return false;
                }
            }
        }
        return false;
    }


    @Override
    public void onFailure(final Call call, final IOException ex) {
        ((SettableFuture) this.target).setException(ex);
    }


    public b_2 obtainPooled() {
        // Both obtainPooled and recycle lock the deque, so threads never race on it. An empty pool
        // yields a new b_2, so the result is never null.
        final ArrayDeque q = (ArrayDeque) this.target;
        synchronized (q) {
            final b_2 pooled = (b_2) ((ArrayDeque) this.target).poll();
            return (pooled == null) ? new b_2() : pooled;
        }
    }

    @Override
    public void onItemHoverEnter(final MenuBuilder menu, final MenuItem item) {
        final n.g_2 popup = (n.g_2) this.target;
        final Handler f = popup.f;
        // Clears every pending post, whatever its token, before a new one is scheduled.
        f.removeCallbacksAndMessages((Object) null);
        final ArrayList h = popup.h;
        final int size = h.size();
        int i = 0;
        int n = -1;
        // Finds the index of the entry whose b is this menu. If none matches, the method returns
        // with nothing scheduled.
        while (true) {
            if (i >= size) {
                break;
            }
            if (menu == ((f_2) h.get(i)).b) {
                n = i;
                break;
            }
            ++i;
        }
        if (n == -1) {
            return;
        }
        f_2 value = null;
        // The entry after the match is passed on, or null when the match is the last one. With
        // three entries and a match at index 2, n becomes 3, which is not below 3, so value stays
        // null.
        if (++n < h.size()) {
            value = (f_2) h.get(n);
        }
        // Posted with the menu as its token, 200 ms ahead on the uptime clock, so that c can
        // cancel it through that same menu.
        f.postAtTime(new z1_2(this, value, item, menu, 9, false), menu, SystemClock.uptimeMillis() + 200L);
    }

    public void recycle(final b_2 pooled) {
        final ArrayDeque q = (ArrayDeque) this.target;
        synchronized (q) {
            // Keeps at most 10 pooled objects; when 10 are already queued, the returned object is
            // dropped.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer((Object) pooled);
            }
        }
    }

    /**
     * Usage 16 is replaced by 12 before it reaches the builder, and every other value passes
     * through unchanged. Returning this allows calls to be chained.
     */
    public DispatchHolder setUsage2(int n) {
        if (n == 16) {
            n = 12;
        }
        ((AudioAttributes.Builder) this.target).setUsage(n);
        return this;
    }

    /**
     * Behaves the same as setUsage2, including the swap of 16 for 12.
     */
    public DispatchHolder withUsage(int usage) {
        return this.setUsage2(usage);
    }


    @Override
    public void onAdClicked(final MBridgeIds mBridgeIds) {
        ((AdController) this.target).onAdClicked();
    }

    /**
     * A null RewardInfo is forwarded as a null Boolean, so the controller receives null rather
     * than false when no reward info arrives.
     */
    @Override
    public void onAdClose(final MBridgeIds mBridgeIds, final RewardInfo rewardInfo) {
        ((AdController) this.target).onAdClosed((rewardInfo != null) ? Boolean.valueOf(rewardInfo.isCompleteView()) : null, "onAdClose");
    }

    /**
     * Same as onAdClose, except that the label passed names this callback.
     */
    @Override
    public void onAdCloseWithNIReward(final MBridgeIds mBridgeIds, final RewardInfo rewardInfo) {
        ((AdController) this.target).onAdClosed((rewardInfo != null) ? Boolean.valueOf(rewardInfo.isCompleteView()) : null, "onAdCloseWithNIReward");
    }

    @Override
    public void onAdShow(final MBridgeIds mBridgeIds) {
        ((AdController) this.target).onAdShown();
    }

    /**
     * Not forwarded; the controller hears nothing of the end card.
     */
    @Override
    public void onEndcardShow(final MBridgeIds mBridgeIds) {
    }

    /**
     * Ignored; the controller learns that an ad is ready only through onResourceLoadSuccess.
     */
    @Override
    public void onLoadCampaignSuccess(final MBridgeIds mBridgeIds) {
    }

    @Override
    public void onResourceLoadFail(final MBridgeIds mBridgeIds, final String message) {
        AdController adController = (AdController) this.target;
        // A null message is replaced by fixed text, so onLoadFailed always receives a non-null
        // reason.
        adController.onLoadFailed(message == null ? "no ad available" : message);
    }

    @Override
    public void onResourceLoadSuccess(final MBridgeIds mBridgeIds) {
        ((AdController) this.target).onAdReady();
    }

    @Override
    public void onShowFail(final MBridgeIds mBridgeIds, final String message) {
        AdController adController = (AdController) this.target;
        // As with load failures, a null message is replaced, so onShowFailed never receives null.
        adController.onShowFailed(message == null ? "could not display ad" : message);
    }

    @Override
    public void onVideoComplete(final MBridgeIds mBridgeIds) {
        ((AdController) this.target).onVideoCompleted();
    }

    @Override
    public void onMenuModeChange(final MenuBuilder menu) {
        switch (this.kind) {
            case 11: {
                final j0_2 actionBar = (j0_2) this.target;
                final Window.Callback b = actionBar.b;
                // kind 11: when the action bar's a.a.r() is true, feature 108 is reported closed.
                // Otherwise it is reported open only if onPreparePanel for panel 0 returns true.
                if (actionBar.a.a.r()) {
                    b.onPanelClosed(108, menu);
                    return;
                }
                if (b.onPreparePanel(0, null, menu)) {
                    b.onMenuOpened(108, menu);
                    return;
                }
                break;
            }
            case 25: {
                // kind 25 forwards to the view's own v callback when one is set; otherwise nothing
                // happens.
                final MenuBuilder.Callback v = ((ActionMenuViewState) this.target).v;
                if (v != null) {
                    v.onMenuModeChange(menu);
                    return;
                }
                break;
            }
            default: {
                ToolbarState toolbar = (ToolbarState) this.target;
                final o.j_2 t = toolbar.a_4.t;
                // Every other kind treats target as a Toolbar. Providers are told of the menu only
                // when t is null or t.k() is false, but the O callback is called either way.
                if ((t == null || !t.k())) {
                    for (final w0_2 provider : (CopyOnWriteArrayList<w0_2>) toolbar.G.b) {
                        provider.a.t(menu);
                    }
                }
                final DispatchHolder callback = toolbar.O;
                if (callback != null) {
                    // O is itself a DispatchHolder, so this call enters onMenuModeChange again
                    // with that holder's kind and target.
                    callback.onMenuModeChange(menu);
                    return;
                }
                break;
            }
        }
    }

    /**
     * kind 9: MainActivity's SearchView listener; each text change or submit goes to
     * MainActivity.onSearchQueryChanged, which filters the current screen.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        MainActivity.onSearchQueryChanged((MainActivity) this.target, query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        MainActivity.onSearchQueryChanged((MainActivity) this.target, newText);
        return true;
    }

    public JSONObject readCachedSettings() {
        FileInputStream f = null;
        // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE; each message is logged only when that
        // level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable) null);
        }
        JSONObject jsonObject;
        try {
            final File file = (File) this.target;
            // A missing file is not treated as an error; it returns null, the same as a read or
            // parse failure.
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable) null);
                }
                jsonObject = null;
            } else {
                f = new FileInputStream(file);
                jsonObject = new JSONObject(wb.f_2.j(f));
            }
        } catch (Exception ex) {
            // Any exception, including malformed JSON, is logged and turned into a null result.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
            jsonObject = null;
        } finally {
            // Runs on every path. f is still null when the file was missing or could not be
            // opened, and wb.f_2.b receives that null as well.
            wb.f_2.b(f, "Error while closing settings cache file.");
        }
        return jsonObject;
    }

}
