/*
 * Links one BackCallback to one dispatcher registration and tracks two flags, enabled and
 * parentEnabled; the effective state is parentEnabled combined with the callback's own flag. A
 * handle belongs to at most one registration at a time. cancel detaches it and first tells the
 * callback about an in-progress gesture. Every change that reaches a controller ends with that
 * controller's b(), so it can react.
 */
package app.belverix;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedHandle {
    public final CallbackInfo ownerInfo;
    public final BackCallback callback;
    public boolean enabled;
    public boolean parentEnabled;
    /**
     * Null until the dispatcher adds this handle; only addCallback sets it and only cancel clears
     * it.
     */
    public wc.r_2 dispatcherRegistration;

    public OnBackPressedHandle(BackCallback onBackPressedCallback, CallbackInfo ownerInfo) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.ownerInfo = ownerInfo;
        this.enabled = onBackPressedCallback.enabled;
        this.callback = onBackPressedCallback;
        this.parentEnabled = true;
    }

    public final void cancel() {
        wc.r_2 oldVal = this.dispatcherRegistration;
        // remove returns false when the handle was never added or was already cancelled, so a
        // second cancel does nothing.
        if (oldVal != null && ((LinkedHashSet) oldVal.d).remove(this)) {
            l4.e_2 backCallbackControllerInterface = (l4.e_2) oldVal.c;
            backCallbackControllerInterface.getClass();
            OnBackPressedHandle handle = this;
            boolean startingBackCallback = this.equals(backCallbackControllerInterface.f);

            if (startingBackCallback) {
                // This block runs only when this handle is the controller's f. When g is also -1,
                // the callback's handleOnBackCancelled runs before f, g and h are reset.
                boolean dispatching = backCallbackControllerInterface.g == -1;
                if (dispatching) {
                    this.callback.handleOnBackCancelled();
                }
                backCallbackControllerInterface.f = null;
                backCallbackControllerInterface.g = 0;
                backCallbackControllerInterface.h = null;
            }

            backCallbackControllerInterface.d.remove(handle);
            backCallbackControllerInterface.e.remove(handle);
            this.dispatcherRegistration = null;
            backCallbackControllerInterface.b();
        }
    }

    public final void setEnabled(boolean value) {
        if (this.enabled != value) {
            this.enabled = value;
            wc.r_2 registration = this.dispatcherRegistration;
            if (registration != null) {
                l4.e_2 controller = (l4.e_2) registration.c;
                if (controller != null) {
                    controller.b();
                }
            }
        }
    }

    public final void setParentEnabled(boolean value) {
        this.parentEnabled = value;
        // Both flags are needed: setParentEnabled(true) on a callback whose enabled is false still
        // leaves the handle disabled.
        this.setEnabled(value && this.callback.enabled);
    }
}
