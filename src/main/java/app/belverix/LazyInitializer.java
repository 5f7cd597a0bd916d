/*
 * Deferred factory for one activity that chooses its product by kind when invoke() is called. Kind 0
 * reports the activity fully drawn. Kind 1 builds an x_2 around a kind-0 initializer. Kind 2
 * registers an l4.a_2 with the activity dispatcher's registry. Kind 3 builds a p0 from the
 * application, the activity and the intent extras. Any other kind builds the
 * OnBackPressedDispatcher.
 */
package app.belverix;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.m0_2;
import androidx.lifecycle.p0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyInitializer implements Function0 {
    public final int kind;
    public final m0_2 activity;

    public LazyInitializer(m0_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                m0_2 activity = this.activity;
                OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new ActivityRunnable(activity, 0));
                // Below SDK 33 no lifecycle observer is attached. Otherwise it is added directly
                // when already on the main thread, or posted there as TaskRunnable kind 0, so it
                // is always added on the main thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean onMainThread = Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
                    if (!onMainThread) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new TaskRunnable(0, activity, onBackPressedDispatcher));
                    } else {
                        activity.a_4.a(new DispatcherLifecycleObserver(onBackPressedDispatcher, activity));
                    }
                }
                return onBackPressedDispatcher;
            }
            case 3: {
                m0_2 activity = this.activity;
                Bundle extras;
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    // Without an intent, extras stays null and p0 is still built.
                    extras = null;
                }
                p0 factory = new p0(activity.getApplication(), activity, extras);
                return factory;
            }
            case 2: {
                l4.a_2 listener = new l4.a_2();
                this.activity.getOnBackPressedDispatcher().callbackRegistry.d(listener);
                return listener;
            }
            case 1: {
                m0_2 activity = this.activity;
                LazyInitializer lazyInitializer = new LazyInitializer(activity, 0);
                x_2 reporter = new x_2(activity.f, lazyInitializer);
                return reporter;
            }
            // Kind 0 has no body and leaves the switch to report the activity fully drawn.
            case 0: 
        }
        this.activity.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}
