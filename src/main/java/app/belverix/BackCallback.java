/*
 * Base for back-navigation callbacks: subclasses must handle a completed back press and may
 * override the start, progress and cancel hooks, which do nothing by default.
 */
package app.belverix;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;
    /**
     * Holds every OnBackPressedHandle that addCallback creates for this callback, one for each
     * addCallback call.
     */
    public final ArrayList cancellables;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
        this.cancellables = new ArrayList();
    }

    public void handleOnBackCancelled() {
    }

    public void handleOnBackStarted(BackEventData backEvent) {
    }
    public void handleOnBackProgressed(BackEventData backEvent) {
    }

    public abstract void handleOnBackPressed();

    public final void setEnabled(boolean value) {
        this.enabled = value;
        ArrayList handles = this.cancellables;
        int size = handles.size();
        int i = 0;
        while (i < size) {
            OnBackPressedHandle cancellable = (OnBackPressedHandle) handles.get(i);
            i++;
            // A handle whose parent is disabled stays disabled even when value is true.
            cancellable.setEnabled(cancellable.parentEnabled && value);
        }
    }
}
