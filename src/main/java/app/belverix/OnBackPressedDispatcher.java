/*
 * Registers back callbacks for each lifecycle owner and connects the shared registry to the
 * platform back-invoked dispatcher. The constructor builds the registry and adds
 * DispatcherCallback to it. addCallback wraps each callback in a handle, puts the handle at the
 * head of the controller's list and hooks up a lifecycle observer. registerOnBackInvokedDispatcher
 * adds two platform-facing callbacks with different priorities.
 */
package app.belverix;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher$addCallback$lifecycleObserver$1;
import androidx.lifecycle.LifecycleRegistry;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedDispatcher {
    public final Runnable onBackInvoked;
    public final wc.r_2 callbackRegistry;
    public final DispatcherCallback dispatcherCallback;

    public OnBackPressedDispatcher(Runnable onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
        this.callbackRegistry = new wc.r_2(new a8.b_2(2, this));
        this.dispatcherCallback = new DispatcherCallback(this);
        this.callbackRegistry.d(this.dispatcherCallback);
    }

    public final void addCallback(androidx.lifecycle.t_2 owner, BackCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        androidx.lifecycle.o_2 lifecycle = owner.getLifecycle();
        // Owners that are already destroyed are ignored, so no handle or observer is created for
        // them.
        if (((LifecycleRegistry)lifecycle).getCurrentState() == androidx.lifecycle.n_2.DESTROYED) {
            return;
        }
        CallbackInfo callbackInfo = new CallbackInfo(owner, onBackPressedCallback);
        OnBackPressedHandle cancellable = new OnBackPressedHandle(onBackPressedCallback, callbackInfo);
        onBackPressedCallback.cancellables.add(cancellable);
        // New handles start disabled; they turn on only after a later setParentEnabled(true) while
        // the callback is enabled.
        cancellable.setParentEnabled(false);
        wc.r_2 registry = this.callbackRegistry;
        registry.getClass();
        // add returns false for a handle that is already in the set. That skips the controller
        // steps, but the observer is still attached below.
        if (((LinkedHashSet) registry.d).add(cancellable)) {
            l4.e_2 controller = (l4.e_2) registry.c;
            controller.getClass();
            if (cancellable.dispatcherRegistration != null) {
                String message = "Handler '" + cancellable + "' is already registered with a dispatcher";
                throw new IllegalArgumentException(message.toString());
            }
            // addFirst puts the newest handle ahead of earlier ones in the controller's e list.
            controller.e.addFirst(cancellable);
            cancellable.dispatcherRegistration = registry;
            controller.b();
        }
        OnBackPressedDispatcher$addCallback$lifecycleObserver$1 observer = new OnBackPressedDispatcher$addCallback$lifecycleObserver$1(cancellable, this, lifecycle);
        lifecycle.a(observer);
        onBackPressedCallback.listeners.add(observer);
    }

    public final void registerOnBackInvokedDispatcher(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        l4.h_2 defaultCallback = new l4.h_2(onBackInvokedDispatcher, 0);
        wc.r_2 registry = this.callbackRegistry;
        // Both registrations use the same platform dispatcher; only the priority given to l4.h_2
        // and the second argument to f differ.
        registry.f(defaultCallback, 1);
        registry.f(new l4.h_2(onBackInvokedDispatcher, 1000000), 0);
    }
}
