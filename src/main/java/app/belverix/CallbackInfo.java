/*
 * Value pair of a callback and its lifecycle owner, compared by both fields, so two infos for the
 * same pair are equal.
 */
package app.belverix;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackInfo {
    public final BackCallback callback;
    public final androidx.lifecycle.t_2 owner;

    public CallbackInfo(androidx.lifecycle.t_2 owner, BackCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallbackInfo)) return false;
        Object callback = other;
        if (!Intrinsics.areEqual(this.callback, ((CallbackInfo)callback).callback)) return false;
        if (!Intrinsics.areEqual(this.owner, ((CallbackInfo)callback).owner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the callback's hash times 31, plus the owner's hash when there
        // is an owner. Hashes 2 and 5 give 67, and a null owner gives 62.
        return this.owner == null ? this.callback.hashCode() * ((31)) : this.callback.hashCode() * ((31)) + owner.hashCode();
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + (this.owner) + ")";
    }
}
