/*
 * Lifecycle observer that, on ON_CREATE, passes the owner's platform OnBackInvokedDispatcher to
 * setOnBackInvokedDispatcher; it ignores every other event.
 */
package app.belverix;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class DispatcherLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final ComponentActivity owner;

    public DispatcherLifecycleObserver(OnBackPressedDispatcher onBackPressedDispatcher, ComponentActivity owner) {
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // The platform dispatcher is read at each ON_CREATE event, so it is set again if
            // ON_CREATE arrives again.
            OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
            Intrinsics.checkNotNullExpressionValue(dispatcher, "getOnBackInvokedDispatcher(...)");
            this.onBackPressedDispatcher.setOnBackInvokedDispatcher(dispatcher);
        }
    }
}
