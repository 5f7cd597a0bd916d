/*
 * Runs one of eighteen small, unrelated jobs from a single Runnable. The constructor stores an
 * integer kind and three untyped values. run() switches on kind, casts the three values to the
 * types that branch expects, and does that branch's work. The branches cover personalization
 * logging, view and fragment transition steps, media queue updates, listener relays, an HTTP GET
 * reported through a callback, a playlist lookup that builds a JSON link list, emoji font loading,
 * and future chaining. Instances share no state. Each branch works only if the caller put the
 * right types in the right slots for its kind; otherwise run() throws ClassCastException.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c2_2;
import androidx.fragment.app.q1_2;
import androidx.fragment.app.v1_2;

import app.task.i;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import e2.g1_2;
import e2.y0_2;

import hb.d1;

import i4.a0_2;
import i4.j1_2;
import i4.k0_2;
import i4.o1_2;
import i4.r0_2;
import i4.w_2;

import j4.g0_2;

import app.belverix.TaskRunnable;
import app.config.Channel;
import app.config2.AppUtils;
import app.config2.ConfigUtils;
import com.rallevan.live.dialog.DialogHelper;
import app.web.AssetReader;
import app.web.ResultCallback;
import app.web.UrlCallback;

import kotlin.jvm.internal.Intrinsics;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that runs one of several small tasks, chosen by {@link #kind}, on its three captured values.
 */
public final class SwitchTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 16 have their own cases, and any other value,
     * negative included, takes the default future-transform branch.
     */
    public final int kind;
    /**
     * The three slots have no fixed meaning, because each case casts them differently. For
     * example, kind 12 reads primary as the header map and tertiary as the callback, while kind 13
     * reads primary as the callback.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind at 4 and puts the context in tertiary and the string in secondary. Case 4 reads
     * them back in that order to call the static a(manager, context, value).
     */
    public SwitchTaskRunnable(com.mbridge.msdk.config.manager.a_2 manager, Context context, String value) {
        this.kind = 4;
        this.primary = manager;
        this.tertiary = context;
        this.secondary = value;
    }

    /**
     * General form: the three values are stored in argument order.
     */
    public SwitchTaskRunnable(Object primaryValue, Object secondaryValue, Object tertiaryValue, int kindValue) {
        this.kind = kindValue;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        this.tertiary = tertiaryValue;
    }

    /**
     * Java picks this overload over the general one when the first argument's static type is
     * String. That String lands in secondary and the second argument in primary, so the two slots
     * are swapped relative to the argument order.
     */
    public SwitchTaskRunnable(String secondaryValue, Object primaryValue, Object tertiaryValue, int kindValue) {
        this.kind = kindValue;
        this.secondary = secondaryValue;
        this.primary = primaryValue;
        this.tertiary = tertiaryValue;
    }

    @Override
    public final void run() {
        // Every case returns after its own work, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                zc.g_2 arm = (zc.g_2) this.primary;
                String armKey = (String) this.secondary;
                i detail = (i) this.tertiary;
                // The value behind armCache.b is fetched through get() on every run. If it is
                // null, the branch ends without logging anything.
                a2.p_2 armCache = arm.a;
                nb.b_2 analytics = (nb.b_2) ((qc.b_2) armCache.b).get();
                if (analytics != null) {
                    JSONObject personalization = detail.e;
                    // detail.e and detail.b must both be non-empty, and detail.e must hold an
                    // object under armKey with a non-empty choiceId. If any check fails, the
                    // branch ends silently.
                    if (personalization.length() >= 1) {
                        JSONObject configs = detail.b;
                        if (configs.length() >= 1) {
                            JSONObject choice = personalization.optJSONObject(armKey);
                            if (choice != null) {
                                String choiceId = choice.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    // Log each assignment only once per arm key.
                                    synchronized (armCache.c) {
                                        // armCache.c maps each arm key to the last choiceId
                                        // logged. The check and the put share one lock, so two
                                        // concurrent runs with the same key and choice log only
                                        // once. A new choiceId for the key replaces the entry and
                                        // is logged again.
                                        if (choiceId.equals(((Map) armCache.c).get(armKey))) {
                                            return;
                                        }
                                        ((Map) armCache.c).put(armKey, choiceId);
                                    }
                                    // Missing fields fall back to optString's default and to -1
                                    // for arm_index, so the event is still sent with partial data.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", armKey);
                                    bundle.putString("arm_value", configs.optString(armKey));
                                    bundle.putString("personalization_id", choice.optString("personalizationId"));
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                                    bundle.putString("group", choice.optString("group"));
                                    nb.c_2 analyticsImpl = (nb.c_2) analytics;
                                    // Two events go out in a fixed order: first the assignment
                                    // details, then one carrying only the choiceId under _fpid.
                                    analyticsImpl.a("fp", "personalization_assignment", bundle);
                                    Bundle idBundle = new Bundle();
                                    idBundle.putString("_fpid", choiceId);
                                    analyticsImpl.a("fp", "_fpc", idBundle);
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                initEmojiCompat();
                return;
            case 2:
                ViewGroup viewGroup = (ViewGroup) this.primary;
                View view = (View) this.secondary;
                androidx.fragment.app.e_2 animationEffect = (androidx.fragment.app.e_2) this.tertiary;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(animationEffect, "this$0");
                // The view's deferred removal from the container is finished before
                // animationEffect is passed on through animationEffect.c.a.c.
                viewGroup.endViewTransition(view);
                animationEffect.c.a.c(animationEffect);
                return;
            case 3:
                c2_2 inOperation = (c2_2) this.primary;
                c2_2 outOperation = (c2_2) this.secondary;
                androidx.fragment.app.p_2 transitionEffect = (androidx.fragment.app.p_2) this.tertiary;
                Fragment inFragment = inOperation.c;
                Fragment outFragment = outOperation.c;
                // transitionEffect.o picks which fragment's enter transition callback is read: the
                // outgoing fragment's when it is set, the incoming fragment's otherwise.
                boolean isPop = transitionEffect.o;
                v1_2 schedule = q1_2.a;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                if (isPop) {
                    q1_2.enterTransitionCallback(outFragment);
                } else {
                    q1_2.enterTransitionCallback(inFragment);
                }
                return;
            case 4:
                // Hands all three stored values to the static a method, in the order set by the
                // kind-4 constructor.
                com.mbridge.msdk.config.manager.a_2.a((com.mbridge.msdk.config.manager.a_2) this.primary, (Context) this.tertiary, (String) this.secondary);
                return;
            case 5:
                y0_2 controllerHolder = (y0_2) this.primary;
                ImmutableList.Builder queueBuilder = (ImmutableList.Builder) this.secondary;
                MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.tertiary;
                f2.f_2 collector = controllerHolder.c;
                ImmutableList queue = queueBuilder.build();
                b2.o_2 adapter = collector.d;
                Player player = collector.g;
                // These getClass() calls act as null checks. A null player, adapter or periodId
                // throws NullPointerException before the adapter is changed.
                player.getClass();
                adapter.getClass();
                // The new queue always replaces adapter.c. adapter.f and adapter.g_3 are updated
                // only when the queue has at least one element, so an empty queue leaves their
                // earlier values in place.
                adapter.c = ImmutableList.copyOf(queue);
                if (!queue.isEmpty()) {
                    MediaSource.MediaPeriodId firstPeriod = (MediaSource.MediaPeriodId) queue.get(0);
                    adapter.f = firstPeriod;
                    periodId.getClass();
                    adapter.g_3 = periodId;
                }
                // adapter.e is computed only while it is still null, so once set it survives later
                // queue updates in this branch.
                if (((MediaSource.MediaPeriodId) adapter.e) == null) {
                    adapter.e = b2.o_2.k(player, (ImmutableList) adapter.c, (MediaSource.MediaPeriodId) adapter.f, (Timeline.Period) adapter.b);
                }
                // Runs last, so adapter.C sees the queue and periods just written along with the
                // player's current timeline.
                adapter.C(player.getCurrentTimeline());
                return;
            case 6:
                g1_2 errorNotifier = (g1_2) this.primary;
                Pair message = (Pair) this.secondary;
                // The Pair's elements are cast when onDrmSessionManagerError is called. A Pair
                // holding other types fails with ClassCastException before it runs.
                Exception exception = (Exception) this.tertiary;
                ((DrmSessionEventListener) errorNotifier.b.i).onDrmSessionManagerError((Integer) message.first, (MediaSource.MediaPeriodId) message.second, exception);
                return;
            case 7:
                a0_2 relay = (a0_2) this.primary;
                Runnable runnable = (Runnable) this.secondary;
                i4.r_2 listener = (i4.r_2) this.tertiary;
                relay.getClass();
                // The supplied runnable runs synchronously before listener reaches relay.g.f.p. If
                // the runnable throws, p is never called.
                runnable.run();
                relay.g.f.p(listener);
                return;
            case 8:
                w_2 lifecycle = (w_2) this.primary;
                i4.r_2 keyListener = (i4.r_2) this.secondary;
                KeyEvent event = (KeyEvent) this.tertiary;
                a0_2 keyRelay = lifecycle.b;
                // When keyRelay.g accepts keyListener, the event goes to a with false. Otherwise a
                // new i4.d0_2 is queued through input.H together with the listener's item.
                if (keyRelay.g(keyListener)) {
                    keyRelay.a(event, false);
                } else {
                    k0_2 input = keyRelay.h;
                    g0_2 repositoryItem = keyListener.a;
                    repositoryItem.getClass();
                    input.getClass();
                    input.H(1, new i4.d0_2(input, 7), repositoryItem, true);
                }
                // lifecycle.a is cleared after either path, but not if one of the calls above
                // throws.
                lifecycle.a = null;
                return;
            case 9:
                a0_2 stateRelay = (a0_2) this.primary;
                r0_2 info = (r0_2) this.secondary;
                i4.s_2 stateEvent = (i4.s_2) this.tertiary;
                // stateEvent reaches v1.c_2.P with stateRelay.t only while h() is false. info is
                // only null-checked.
                if (!stateRelay.h()) {
                    j1_2 binding = stateRelay.t;
                    info.getClass();
                    v1.c_2.P(binding, stateEvent);
                }
                return;
            case 10:
                // Forwards the three stored values to the static c method.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2) this.primary, (String) this.secondary, this.tertiary);
                return;
            case 11:
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.primary;
                Object notification = this.secondary;
                // secondary must be a DrmSessionEventListener. Its onDrmSessionManagerError
                // receives dispatcher.windowIndex and dispatcher.mediaPeriodId
                // ahead of the error.
                Exception dispatchError = (Exception) this.tertiary;
                ((DrmSessionEventListener) notification).onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, dispatchError);
                return;
            case 12:
                // Fetches the URL with the given headers and hands the body or an error to the callback.
                String urlString = (String) this.secondary;
                Map headers = (HashMap) this.primary;
                UrlCallback fetchCallback = (UrlCallback) this.tertiary;
                HttpURLConnection httpConn = null;
                try {
                    URL url = new URL(urlString);
                    httpConn = (HttpURLConnection) url.openConnection();
                    httpConn.setRequestMethod("GET");
                    httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

                    // Records whether the caller supplied a User-Agent in any capitalization, so
                    // the default agent is set only when none was given.
                    boolean hasUA = false;

                    if (!headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) headers.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            // Header names are compared in lower case, so User-Agent and
                            // USER-AGENT both match. A value equal to the text null is sent as an
                            // empty agent. A null key throws NullPointerException here, which the
                            // catch below does not handle.
                            if ("user-agent".equals(key.toLowerCase())) {
                                hasUA = true;
                                if ("null".equals(value)) {
                                    value = "";
                                }
                                httpConn.setRequestProperty("User-Agent", value);
                            } else {
                                httpConn.setRequestProperty(key, value);
                            }
                        }
                    }

                    String defaultUA = null;
                    if (!hasUA) {
                        // Falls back to the JVM's http.agent system property.
                        defaultUA = System.getProperty("http.agent");
                        httpConn.setRequestProperty("User-Agent", defaultUA);
                    }

                    // getResponseCode sends the request. Any code other than 200, even another 2xx
                    // such as 204, is reported as an error with the code appended, so a 404 gives
                    // a message ending in 404.
                    int responseCode = httpConn.getResponseCode();
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        DialogHelper.sendError("http://Error response code: ".concat(String.valueOf(responseCode)), null, fetchCallback);
                    } else {
                        // readLine strips line terminators, so lines are joined with no separator:
                        // a body of lines a and b arrives as ab. The stream is decoded with the
                        // platform default charset.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
                        StringBuilder response = new StringBuilder();
                        String line = null;

                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }

                        reader.close();
                        DialogHelper.sendResponse(response.toString(), fetchCallback);
                    }
                } catch (IOException e) {
                    // Connection, read and status failures all end here carrying the exception
                    // message. Other exceptions propagate out of run().
                    DialogHelper.sendError("http://".concat(String.valueOf(e.getMessage())), null, fetchCallback);
                } finally {
                    // disconnect runs on success and on failure once a connection was opened.
                    if (httpConn != null) {
                        httpConn.disconnect();
                    }
                }
                return;
            case 13:
                String responseText = (String) this.secondary;
                UrlCallback responseCallback = (UrlCallback) this.primary;
                Map map = (Map) this.tertiary;
                // The full response text is written to the error log before delivery.
                Log.e("Pro sendResponse", responseText);
                // An empty map becomes null, so the callback only ever sees null or a non-empty
                // map.
                if (map == null || map.isEmpty()) {
                    map = null;
                }
                responseCallback.onUrlResolved(responseText, map);
                return;
            case 14:
                String playlistText = (String) this.secondary;
                ResultCallback callback = (ResultCallback) this.tertiary;
                String cid = (String) this.primary;
                // Stays the result when no channel matches, when every matching channel lacks a
                // link template, or when building the JSON fails.
                String result = "https://error.m3u8";

                // Channels are scanned in list order and entries with a null id are skipped. A
                // matching channel with a null linkTemplate is passed over, so a later channel
                // with the same id can still supply the link.
                for (Object item : ConfigUtils.parsePlaylist(playlistText).channels) {
                    Channel channel = (Channel) item;
                    String channelId = channel.id;
                    if (channelId == null) {
                        continue;
                    }
                    if (channelId.equals(cid)) {
                        String linkTemplate = channel.linkTemplate;
                        if (linkTemplate == null) {
                            continue;
                        }
                        // The built link is wrapped in a one-element JSON array with name, link,
                        // scheme and api. A null api becomes an empty string, while a null scheme
                        // leaves that key out, because JSONObject.put with null removes it.
                        String value = AppUtils.buildLink(linkTemplate, channel.linkKeys, channel.linkValues, channel.linkMode, channel.linkExtras);

                        try {
                            JSONArray array = new JSONArray();
                            JSONObject link = new JSONObject();
                            link.put("name", "Link 1");
                            link.put("link", value);
                            link.put("scheme", channel.scheme);
                            String api = channel.api;
                            if (api == null) {
                                api = "";
                            }
                            link.put("api", api);
                            array.put(link);
                            result = array.toString();
                            // The first match that builds successfully ends the scan. A
                            // JSONException also ends the scan but keeps the default result.
                            break;
                        } catch (JSONException ignore) {
                            break;
                        }
                    }
                }
                // Always posts with true, whether or not a channel matched.
                AssetReader.postResult(callback, true, result);
                return;
            case 15:
                wc.g_2 masterService = (wc.g_2) this.primary;
                Intent intent = (Intent) this.secondary;
                q9.h_2 completion = (q9.h_2) this.tertiary;
                // completion.a(null) runs in finally, so it fires even when b throws. That
                // exception still propagates afterwards.
                try {
                    masterService.b(intent);
                } finally {
                    completion.a(null);
                }
                return;
            case 16:
                hb.s_2 pendingFuture = (d1) this.primary;
                TaskRunnable task = (TaskRunnable) this.secondary;
                o1_2 outcome = (o1_2) this.tertiary;
                try {
                    // The task is skipped once pendingFuture.a holds an hb.d_2. Otherwise the task
                    // runs and outcome is passed to n. Anything thrown by either call goes to p
                    // instead.
                    if (!(pendingFuture.a instanceof hb.d_2)) {
                        task.run();
                        pendingFuture.n(outcome);
                    }
                    return;
                } catch (Throwable failure) {
                    pendingFuture.p(failure);
                    return;
                }
            default:
                ListenableFuture listenableFuture = (ListenableFuture) this.primary;
                hb.s_2 abstractFuture = (d1) this.secondary;
                Function transform = (Function) this.tertiary;
                Object input;
                try {
                    // Each failure of the input future maps onto the output future. Cancellation
                    // cancels it without interrupting. An ExecutionException passes on its cause,
                    // or itself when the cause is null. A RuntimeException or Error passes on
                    // unchanged.
                    input = Futures.getDone(listenableFuture);
                } catch (CancellationException cancelled) {
                    abstractFuture.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable innerCause = e.getCause();
                    Throwable cause = innerCause != null ? innerCause : e;
                    abstractFuture.p(cause);
                    return;
                } catch (RuntimeException | Error e2) {
                    abstractFuture.p(e2);
                    return;
                }
                try {
                    // The transform runs only after a value is obtained. Its result settles
                    // abstractFuture through q, and anything it throws settles it through p.
                    abstractFuture.q(transform.apply(input));
                } catch (Throwable applyFailure) {
                    abstractFuture.p(applyFailure);
                }
                return;
        }
    }

    /**
     * Looks up a font configuration from config.a. It then gives the executor to that
     * configuration's loader while holding the loader's d lock, and starts loading with a callback
     * built from loaderCallback and executor.
     */
    private final void initEmojiCompat() {
        androidx.emoji2.text.o_2 config = (androidx.emoji2.text.o_2) this.primary;
        b9.a_2 loaderCallback = (b9.a_2) this.secondary;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.tertiary;
        try {
            androidx.emoji2.text.h_2 fontConfig = android.support.v4.media.session.b_2.l(config.a);
            // A null lookup result is turned into a RuntimeException, so it takes the same path as
            // every other failure.
            if (fontConfig != null) {
                androidx.emoji2.text.l_2 loader = (androidx.emoji2.text.l_2) fontConfig.b;
                androidx.emoji2.text.u_2 fontLoader = (androidx.emoji2.text.u_2) loader;
                synchronized (fontLoader.d) {
                    fontLoader.f = executor;
                }
                ((androidx.emoji2.text.l_2) fontConfig.b).a(new androidx.emoji2.text.n_2(loaderCallback, executor));
                return;
            }
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable failure) {
            loaderCallback.z(failure);
            executor.shutdown();
        }
    }
}
