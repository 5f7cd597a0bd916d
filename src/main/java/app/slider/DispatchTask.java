/*
 * Packs an action code and one target object into a Runnable, so that many unrelated deferred
 * actions can share one class. run() switches on the code, casts the target to the type that case
 * expects and performs the action. Both fields are set once in a constructor and never change, so
 * the same task may be posted again and again, as HandlerPostTask does on every timer tick. Each
 * code must be paired with a target of the matching type, or the cast in run() throws
 * ClassCastException. Code 26 goes to deliverMessage(), and any code above 28 falls to the
 * countdown-restart branch.
 */
package app.slider;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import android.widget.ListView;

import androidx.emoji2.text.u_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f1;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q1_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.f0_2;
import androidx.viewpager.widget.ViewPager;

import com.denzcoskun.imageslider.ImageSlider;
import com.rallevan.live.activities.CustomBrowserActivity;
import com.rallevan.live.dialog.ListDialog;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.midi.MidiCpt;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;

import e2.i0_2;
import e2.q0_2;

import g2.z_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import q0.i;

import wc.r_2;

import x1.y_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.core.provider.FontsContractCompat;

/** Runs one of several deferred actions, chosen by {@code kind}, on {@code target}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 through 28 have their own cases, and every other
     * value, including a negative one, takes the default branch.
     */
    public final int kind;
    /**
     * The object the action works on. Its runtime type must match the cast in the case chosen by
     * kind.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so a mismatched kind and target pair only fails later, when
     * run() casts the target.
     */
    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Passes the message's type and payload to its target's handleMessage. The finally block
     * always calls markAsProcessed(true), even when the handler throws. An ExoPlaybackException
     * raised on the way is logged and rethrown inside a RuntimeException, so the thread running
     * this task sees an unchecked failure.
     */
    private final void deliverMessage() {
        PlayerMessage target = (PlayerMessage) this.target;
        try {
            synchronized (target) {
            }
            try {
                target.getTarget().handleMessage(target.getType(), target.getPayload());
            } finally {
                target.markAsProcessed(true);
            }
        } catch (ExoPlaybackException error) {
            androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
            throw new RuntimeException(error);
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only as the loop counter in case 5.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    ImageSlider slider = (ImageSlider) this.target;
                    int unusedValue = ImageSlider.q;
                    Intrinsics.checkNotNullParameter(slider, "this$0");
                    // Wraps the page index back to 0 once it reaches f. For example, with f = 3
                    // and e = 3, e becomes 0 and page 0 is shown next.
                    if (slider.e == slider.f) {
                        slider.e = 0;
                    }
                    ViewPager pager = slider.a;
                    Intrinsics.checkNotNull(pager);
                    // The post-increment shows the page at the old e and leaves e pointing one
                    // further for the next tick. PageChangeListener.onPageSelected also writes e.
                    pager.setCurrentItem(slider.e++, true);
                    return;
                }
            case 1:
                // CarouselLayoutManager's keyline refresh (p0) is private in the served Material
                // library, which posts its own; nothing in the tree posts this case.
                return;
            case 2:
                {
                    u_2 loader = (u_2) this.target;
                    Object lock;
                    // The object in loader.d is the lock that guards loader.h. If no listener is
                    // set when the task starts, nothing would receive the result, so the load is
                    // skipped.
                    lock = loader.d;
                    synchronized (lock) {
                        if (loader.h == null) {
                            return;
                        }
                    }
                    Throwable loadError;
                    FontsContractCompat.FontInfo result;
                    Object lock2;
                    try {
                        result = loader.d();
                        int statusCode = result.getResultCode();
                        if (statusCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                            lock2 = loader.d;
                            synchronized (lock2) {
                            }
                        }
                        // Only RESULT_CODE_OK continues. Any other status, unavailable included,
                        // becomes a RuntimeException, which the outer catch hands to the listener
                        // as an error.
                        if (statusCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                        }
                        r_2 repo;
                        try {
                            Method method = i.b;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            sa.e_2 builder = loader.c;
                            Context context = loader.a;
                            builder.getClass();
                            // The single fetched result is wrapped in a one-element array for the
                            // typeface factory call, which gets 0 as its last argument.
                            FontsContractCompat.FontInfo[] fontInfos = new FontsContractCompat.FontInfo[]{result};
                            j5.a_2 loader2 = m0.f_2.a;
                            Trace.beginSection("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = m0.f_2.a.g(context, fontInfos, 0);
                            } finally {
                                Trace.endSection();
                            }
                            boolean succeeded = typeface != null;
                            MappedByteBuffer byteBuffer = jb.b_2.J(loader.a, result.getUri());
                            boolean hasBuffer = byteBuffer != null;
                            // A typeface and a mapped buffer of the file at result.getUri() are both
                            // needed. If either one is missing, the load fails.
                            if (!hasBuffer || !succeeded) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                repo = new r_2(typeface, com.bumptech.glide.d_2.x(byteBuffer));
                            } finally {
                                Method method2 = i.b;
                                Trace.endSection();
                            }
                        } catch (Throwable error) {
                            Method method = i.b;
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                        // The listener is read again under the lock because it may have been
                        // cleared while the load ran. If it is now null, the repository is
                        // dropped.
                        synchronized (loader.d) {
                            b9.a_2 listener = loader.h;
                            if (listener != null) {
                                listener.C(repo);
                            }
                        }
                        // loader.b() runs on both the success path and the failure path, always
                        // after the listener has been told the outcome.
                        loader.b();
                        return;
                    } catch (Throwable error) {
                        loadError = error;
                        synchronized (loader.d) {
                            b9.a_2 listener = loader.h;
                            if (listener != null) {
                                listener.z(loadError);
                            }
                        }
                        loader.b();
                        return;
                    }
                }
            case 3:
                {
                    Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
                    Intrinsics.checkNotNullParameter(holder, "$seekCancelLambda");
                    // The cancel action in the holder's element field is optional, so this case does
                    // nothing when the field is null.
                    Function0 cancel = (Function0) holder.element;
                    if (cancel != null) {
                        cancel.invoke();
                    }
                    return;
                }
            case 4:
                q1_2.a(4, (ArrayList) this.target);
                return;
            case 5:
                {
                    p_2 transition = (p_2) this.target;
                    // Logs only when FragmentManager allows verbose output. The notifications
                    // below run either way.
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "Transition for all operations has completed");
                    }
                    ArrayList operations = transition.c;
                    // The size is read once before the loop. Each operation's a field then
                    // receives c(transition), in list order.
                    int size = operations.size();
                    while (index < size) {
                        Object operation = operations.get(index);
                        index++;
                        ((q_2) operation).a.c(transition);
                    }
                    return;
                }
            case 6:
                // Fragment's view-state restore lambda (Fragment.b) is private in the served
                // library, which runs its own; nothing in the tree posts this case.
                return;
            case 7:
                {
                    Iterator iterator = ((f1) this.target).o.iterator();
                    if (iterator.hasNext()) {
                        throw n4.a_2.m(iterator);
                    }
                    return;
                }
            case 8:
                {
                    f0_2 observer = (f0_2) this.target;
                    LifecycleRegistry registry = observer.f;
                    // ON_PAUSE fires only when counter b is zero, and c records that a pause
                    // happened. ON_STOP then needs counter a to be zero and c to be set, whether
                    // in this run or an earlier one. For example, with a = 0 and b = 0 both events
                    // fire in one run, while b = 0 and a = 1 fires only ON_PAUSE.
                    if (observer.b == 0) {
                        observer.c = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (observer.a == 0 && observer.c) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        observer.d = true;
                    }
                    return;
                }
            case 9:
                {
                    c.k_2 holder = (c.k_2) this.target;
                    Runnable pending = holder.b;
                    // The pending Runnable runs at most once. The field is cleared only after it
                    // returns, so a later run does nothing, but if it throws the field stays set.
                    if (pending != null) {
                        pending.run();
                        holder.b = null;
                    }
                    return;
                }
            case 10:
                c.p_2.b((c.p_2) this.target);
                return;
            case 11:
                {
                    ((ListView) ((ListDialog) this.target).binding.listView).requestFocus();
                    return;
                }
            case 12:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;
            case 13:
                AsyCpt.f((AsyCpt) this.target);
                return;
            case 14:
                com.mbridge.msdk.config.component.common.network.connect.socket.c_2.a((com.mbridge.msdk.config.component.common.network.connect.socket.c_2) this.target);
                return;
            case 15:
                ((com.mbridge.msdk.config.component.common.network.retry.c_2) this.target).b();
                return;
            case 16:
                com.mbridge.msdk.config.component.info.provider.subprovider.b_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.b_2) this.target);
                return;
            case 17:
                MidiCpt.i((MidiCpt) this.target);
                return;
            case 18:
                com.mbridge.msdk.config.component.status.b_2.a((com.mbridge.msdk.config.component.status.b_2) this.target);
                return;
            case 19:
                StyleCpt.g((StyleCpt) this.target);
                return;
            case 20:
                MoreOfferContainerView.b((MoreOfferContainerView) this.target);
                return;
            case 21:
                com.mbridge.msdk.config.dynamic.utils.f_2.a((com.mbridge.msdk.config.dynamic.utils.f_2) this.target);
                return;
            case 22:
                NativeComponentStrategy.b((NativeComponentStrategy) this.target);
                return;
            case 23:
                {
                    a6.d_2 holder = (a6.d_2) this.target;
                    ((Context) holder.b).unregisterReceiver((e2.a_2) holder.c);
                    return;
                }
            case 24:
                {
                    e2.a_2 receiver = (e2.a_2) this.target;
                    // Calls i1(3, false) only when the flag at receiver.c.a is true; otherwise the
                    // case does nothing.
                    if (receiver.c.a) {
                        receiver.a.a.i1(3, false);
                    }
                    return;
                }
            case 25:
                {
                    i0_2 data = (i0_2) this.target;
                    me.c_2 binding = data.F;
                    Context context = data.f;
                    int unusedValue = y_2.a_4;
                    // Generates a fresh audio session id from the context, stores it in binding.f,
                    // and passes it with the binding to binding.c inside a wc.n_2 of code 1.
                    Integer sessionId = (Integer) (binding.f = AudioManagerCompat.getAudioManager(context).generateAudioSessionId());
                    ((x1.v_2) binding.c).c(new wc.n_2(1, binding, sessionId));
                    return;
                }
            case 26:
                // Code 26 is always the one set by the (q0_2, PlayerMessage) constructor below.
                deliverMessage();
                return;
            case 27:
                {
                    f2.f_2 host = (f2.f_2) this.target;
                    host.P(host.K(), 1028, new f2.b_2(20));
                    host.f.d();
                    return;
                }
            case 28:
                {
                    z_2 host = (z_2) this.target;
                    // Acts only once h0 has reached 300000, then calls r.g() and resets h0 to 0,
                    // so the next call needs h0 to reach the threshold again. For example, h0 =
                    // 299999 does nothing, while h0 = 300000 triggers the call and the reset.
                    if (host.h0 >= 300000L) {
                        host.r.g();
                        host.h0 = 0L;
                        return;
                    } else {
                        return;
                    }
                }
            default:
                {
                    CustomBrowserActivity activity = ((app.callbacks.CloseCountdownTimer) this.target).activity;
                    // The countdown restarts from zero only while the activity is neither
                    // finishing nor destroyed, so a screen that is closing gets no further work.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    } else {
                        activity.countdown = 0;
                        activity.startCountdown();
                        return;
                    }
                }
        }
    }

    /**
     * Ignores source and fixes kind at 26, so run() always hands this target to deliverMessage().
     */
    public DispatchTask(q0_2 source, PlayerMessage target) {
        this.kind = 26;
        this.target = target;
    }
}
