/*
 * Lifecycle observer that, on ON_CREATE, passes the owner's platform OnBackInvokedDispatcher to
 * registerOnBackInvokedDispatcher; it ignores every other event.
 */
package app.belverix;

import android.window.OnBackInvokedDispatcher;

public final class DispatcherLifecycleObserver implements androidx.lifecycle.r_2 {
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final n_2 owner;

    public DispatcherLifecycleObserver(OnBackPressedDispatcher onBackPressedDispatcher, n_2 owner) {
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.owner = owner;
    }

    @Override
    public final void a(androidx.lifecycle.t_2 source, androidx.lifecycle.m_2 event) {
        if (event == androidx.lifecycle.m_2.ON_CREATE) {
            // The platform dispatcher is read at each ON_CREATE event, so the two registrations
            // are repeated if ON_CREATE arrives again.
            OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
            mg.h_2.d(dispatcher, "getOnBackInvokedDispatcher(...)");
            this.onBackPressedDispatcher.registerOnBackInvokedDispatcher(dispatcher);
        }
    }
}
