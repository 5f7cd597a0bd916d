/*
 * A single Runnable that carries a kind code, a target and an argument; when run, it casts both
 * objects to the types that kind expects and performs one action. Kinds cover back-dispatcher
 * setup, item removal in a list screen, notification queries, playback metrics reporting, player
 * state updates, custom command results and several static component calls. Any unlisted kind
 * finishes a scheduled job. If the stored objects do not match the kind, run fails with
 * ClassCastException, so callers must pair them as the switch expects.
 */
package app.belverix;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.MediaSource;

import app.callbacks.ChannelSelectListener;
import app.config.EventInfo;

import app.live.list.ContentAdapter;
import app.ui.SavedListFragment;

import com.rallevan.live.room.db.AppDatabase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.mbridge.msdk.config.component.load.LoadCpt;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.component.wei.WeiCpt;

import e2.k1_2;
import e2.n0_2;
import e2.p1_2;

import hb.d1;
import hb.s0_2;

import i4.j1_2;
import i4.k0_2;
import i4.o1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import notifications.NotificationDao;
import notifications.NotificationItem;


public final class TaskRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * General constructor: the caller chooses kind and must pass a target and an argument of the
     * types that case casts to in run.
     */
    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 21; the int parameter is not stored.
     */
    public TaskRunnable(hb.d0_2 target, int ignoredValue, ListenableFuture argument) {
        this.kind = 21;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 23; controllerInfo is not stored, so only the target and the Runnable reach run.
     */
    public TaskRunnable(i4.a0_2 target, i4.r_2 controllerInfo, Runnable argument) {
        this.kind = 23;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 1; the boolean is not stored.
     */
    public TaskRunnable(ChannelSelectListener target, boolean ignoredFlag, EventInfo argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        int kindValue = this.kind;
        switch (kindValue) {
            // Reached by every kind not listed below, including values below 0 and above 28. It
            // passes false to jobFinished, so the job does not ask to be rescheduled.
            default: {
                JobService service = (JobInfoSchedulerService)this.target;
                JobParameters parameters = (JobParameters)this.argument;
                int unusedValue = JobInfoSchedulerService.a;
                service.jobFinished(parameters, false);
                return;
            }
            case 28: {
                ((i4.f1)this.target).f.p((i4.r_2)this.argument);
                return;
            }
            // Looks up the controller by the argument's a field and calls H only when u finds one;
            // a null result is skipped without error.
            case 27: {
                wc.r_2 controllers = ((i4.f1)this.target).f;
                i4.r_2 controllerInfo = controllers.u(((i4.h_2)this.argument).a);
                if (controllerInfo != null) {
                    controllers.H(controllerInfo);
                }
                return;
            }
            // Turns the pending result into a ResultReceiver reply. The stored o1_2 is sent on
            // success, a cancellation sends one built with 1, and the two caught failures send one
            // built with -1, so each caught outcome still ends in one send.
            case 26: {
                s0_2 pending = (s0_2)this.target;
                ResultReceiver resultReceiver = (ResultReceiver)this.argument;
                o1_2 sessionResult;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    sessionResult = (o1_2)pending.a;
                    Assertions.checkNotNull(sessionResult, "SessionResult must not be null");
                }
                catch (CancellationException cancellationException) {
                    Log.w("MediaSessionLegacyStub", "Custom command cancelled", cancellationException);
                    sessionResult = new o1_2(1);
                }
                catch (ExecutionException | InterruptedException exception) {
                    Log.w("MediaSessionLegacyStub", "Custom command failed", exception);
                    sessionResult = new o1_2(-1);
                }
                // The result's a field is sent as the code and its b field as the data.
                resultReceiver.send(sessionResult.a, sessionResult.b);
                return;
            }
            // Installs wrapper as the owner's current player. It stores wrapper in t, attaches a
            // new i4.y_2 listener to it and keeps that listener in u. It then hands wrapper to
            // holder.i with 0, activates the compat session and copies s and g from wrapper.
            case 25: {
                i4.a0_2 owner = (i4.a0_2)this.target;
                j1_2 wrapper = (j1_2)this.argument;
                k0_2 holder = owner.h;
                owner.t = wrapper;
                i4.y_2 listener = new i4.y_2(owner, wrapper);
                wrapper.F(listener);
                owner.u = listener;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    holder.i.s(0, wrapper);
                }
                catch (RemoteException remoteException) {
                    Log.e("MediaSessionImpl", "Exception in using media1 API", remoteException);
                }
                j4.SessionCompatState compatSession = holder.k;
                ((j4.u_2)compatSession.b).a.setActive(true);
                Iterator iterator = ((ArrayList)compatSession.d).iterator();
                if (iterator.hasNext()) {
                    throw n4.a_2.m(iterator);
                }
                owner.s = wrapper.s();
                owner.e(wrapper.g());
                return;
            }
            case 24: {
                i4.a0_2 owner = (i4.a0_2)this.target;
                ((d1)this.argument).n(owner.m());
                return;
            }
            // Runs the argument on the calling thread; the owner is only read, not changed.
            case 23: {
                i4.a0_2 owner = (i4.a0_2)this.target;
                Runnable runnable = (Runnable)this.argument;
                owner.getClass();
                runnable.run();
                return;
            }
            case 22: {
                ((hb.d0_2)this.target).s((cb.d0_2)this.argument);
                return;
            }
            case 21: {
                ((hb.d0_2)this.target).v((ListenableFuture)this.argument);
                return;
            }
            // Gets the notification DAO through the adapter's data cast to AppDatabase and marks
            // the item read.
            case 20: {
                ContentAdapter contentAdapter = (ContentAdapter)this.target;
                NotificationItem notificationItem = (NotificationItem)this.argument;
                NotificationDao notificationDao = ((AppDatabase)contentAdapter.data).notificationDao();
                notificationDao.markRead(notificationItem.id);
                return;
            }
            // The finally block makes executor.b() run even when the runnable throws; the
            // exception still propagates after it.
            case 19: {
                h.o_2 executor = (h.o_2)this.target;
                Runnable runnable = (Runnable)this.argument;
                executor.getClass();
                try {
                    runnable.run();
                } finally {
                    executor.b();
                }
                return;
            }
            case 18: {
                ((g2.l_2)this.target).m((g2.i)this.argument);
                return;
            }
            // Reports through the collector found at sink.a.t, using the period id read from
            // collector.d.f, the code 1013 and an f2.b_2 built with 27.
            case 17: {
                a2.p_2 owner = (a2.p_2)this.target;
                synchronized ((e2.f_2)this.argument) {
                }
                g2.h_2 sink = (g2.h_2)owner.c;
                int ignoredValue = Util.SDK_INT;
                f2.f_2 collector = ((e2.f0_2)sink).a.t;
                collector.P(collector.L((MediaSource.MediaPeriodId)collector.d.f), 1013, new f2.b_2(27));
                return;
            }
            // Cases 16 down to 12 each forward one platform media metrics object to the listener's
            // d field through the matching report method.
            case 16: {
                f2.j_2 metricsListener = (f2.j_2)this.target;
                PlaybackStateEvent event = (PlaybackStateEvent)this.argument;
                metricsListener.d.reportPlaybackStateEvent(event);
                return;
            }
            case 15: {
                f2.j_2 metricsListener = (f2.j_2)this.target;
                PlaybackMetrics metrics = (PlaybackMetrics)this.argument;
                metricsListener.d.reportPlaybackMetrics(metrics);
                return;
            }
            case 14: {
                f2.j_2 metricsListener = (f2.j_2)this.target;
                PlaybackErrorEvent event = (PlaybackErrorEvent)this.argument;
                metricsListener.d.reportPlaybackErrorEvent(event);
                return;
            }
            case 13: {
                f2.j_2 metricsListener = (f2.j_2)this.target;
                NetworkEvent event = (NetworkEvent)this.argument;
                metricsListener.d.reportNetworkEvent(event);
                return;
            }
            case 12: {
                f2.j_2 metricsListener = (f2.j_2)this.target;
                TrackChangeEvent event = (TrackChangeEvent)this.argument;
                metricsListener.d.reportTrackChangeEvent(event);
                return;
            }
            case 11: {
                e2.PlayerImplState player = (e2.PlayerImplState)this.target;
                n0_2 update = (n0_2)this.argument;
                boolean positionChanged = true;
                int pending = player.I -= update.b;
                if (update.d) {
                    player.J = update.e;
                    player.K = true;
                }
                if (pending == 0) {
                    Timeline timeline = ((k1_2)update.f).a;
                    // When the player's current timeline is not empty but the new one is empty,
                    // the stored j0 and k0 are reset to -1 and 0.
                    if (!player.i0.a.isEmpty() && timeline.isEmpty()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((p1_2)timeline).k);
                        // The new timeline's k array must have one entry per element of q; each
                        // element's c is then replaced by the entry at the same index.
                        Assertions.checkArgument(list.size() == player.q.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((e2.h0_2)player.q.get(i)).c = (Timeline)list.get(i);
                        }
                    }
                    long positionUs = -9223372036854775807L;
                    // K means a position was supplied. The position counts as changed unless both
                    // the period id and d match the current i0 state; otherwise positionUs keeps
                    // -9223372036854775807L.
                    if (player.K) {
                        if (((k1_2)update.f).b.equals(player.i0.b) && ((k1_2)update.f).d == player.i0.s) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For a non-empty timeline whose period id is not an ad (isAd() false), the
                            // period's positionInWindowUs is added. Position 5000 with positionInWindowUs 1000 gives
                            // positionUs 6000. In every other case d is used as it is.
                            if (!timeline.isEmpty() && !((k1_2)update.f).b.isAd()) {
                                k1_2 info = (k1_2)update.f;
                                MediaSource.MediaPeriodId periodId = info.b;
                                long position = info.d;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.p;
                                timeline.getPeriodByUid(periodUid, period);
                                positionUs = position + period.positionInWindowUs;
                            } else {
                                positionUs = ((k1_2)update.f).d;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // K is cleared so that a later update counts a position only if it sets d
                    // again.
                    player.K = false;
                    player.j1((k1_2)update.f, 1, positionChanged, player.J, positionUs, -1, false);
                }
                return;
            }
            // Sends through c8.q_2 using the HIGHEST-priority context from holder.b. The latch is
            // counted down after the try, so a waiting thread is released even when the send
            // throws an Exception.
            case 10: {
                dc.c_2 sender = (dc.c_2)this.target;
                CountDownLatch latch = (CountDownLatch)this.argument;
                try {
                    me.c_2 holder = sender.h;
                    z7.d_2 priority = z7.d_2.HIGHEST;
                    c8.j_2 context = ((c8.j_2)holder.b).b(priority);
                    c8.q_2.a().d.e(context, 1);
                } catch (Exception e) {
                    // Failures are ignored; the latch is released either way.
                }
                latch.countDown();
                return;
            }
            // Cases 9 down to 2 each pass the target and the argument unchanged to one static
            // method.
            case 9: {
                com.mbridge.msdk.setting.i settings = (com.mbridge.msdk.setting.i)this.target;
                com.mbridge.msdk.setting.i.a((String)this.argument, settings);
                return;
            }
            case 8: {
                com.mbridge.msdk.config.dynamic.utils.image.b_2.c((Bitmap)this.target, (ImageView)this.argument);
                return;
            }
            case 7: {
                WeiCpt.f((WeiCpt)this.target, (com.mbridge.msdk.config.component.wei.model.a_2)this.argument);
                return;
            }
            case 6: {
                StyleCpt.f((StyleCpt)this.target, (View)this.argument);
                return;
            }
            case 5: {
                LoadCpt.f((LoadCpt)this.target, (String)this.argument);
                return;
            }
            case 4: {
                com.mbridge.msdk.config.component.info.provider.subprovider.e_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.e_2)this.target,
                        (Context)this.argument);
                return;
            }
            case 3: {
                com.mbridge.msdk.config.component.info.provider.subprovider.e_2.b((com.mbridge.msdk.config.component.info.provider.subprovider.e_2)this.target,
                        (com.mbridge.msdk.config.component.info.provider.listener.a_2)this.argument);
                return;
            }
            case 2: {
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.a_2)this.target,
                        (com.mbridge.msdk.config.component.info.provider.listener.a_2)this.argument);
                return;
            }
            // Removes the item from the screen's list, resubmits the same list to the adapter and
            // makes the empty view visible once the list is empty; this case never hides the view
            // again.
            case 1: {
                ChannelSelectListener itemActions = (ChannelSelectListener)this.target;
                EventInfo item = (EventInfo)this.argument;
                SavedListFragment screen = (SavedListFragment)itemActions.target;
                screen.items.remove(item);
                screen.adapter.updateChannels(screen.items);
                if (screen.items.isEmpty()) {
                    ((TextView)screen.binding.emptyView).setVisibility(View.VISIBLE);
                }
                return;
            }
            // Main-thread half of ComponentActivity's dispatcher setup: adds a
            // DispatcherLifecycleObserver for the dispatcher to the activity's lifecycle.
            case 0: {
                ComponentActivity activity = (ComponentActivity)this.target;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher)this.argument;
                activity.getLifecycle().addObserver(new DispatcherLifecycleObserver(dispatcher, activity));
                return;
            }
        }
    }
}
