/*
 * Callback that the dispatcher constructor adds to its registry. It keeps a reference to its
 * dispatcher, and its b(boolean) hook does nothing beyond reading that reference.
 */
package app.belverix;

public final class DispatcherCallback extends l4.d_2 {
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    public DispatcherCallback(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.onBackPressedDispatcher = onBackPressedDispatcher;
    }

    @Override
    public final void b(boolean enabled) {
        // Nothing to update here; only the dispatcher reference is checked.
        OnBackPressedDispatcher dispatcher = this.onBackPressedDispatcher;
        dispatcher.getClass();
    }
}
