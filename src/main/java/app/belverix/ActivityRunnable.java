/*
 * Runnable bound to one activity that chooses its action by kind: 0 calls n_2.n on the activity,
 * and any other value invalidates the options menu.
 */
package app.belverix;

import androidx.fragment.app.m0_2;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final m0_2 activity;

    public ActivityRunnable(m0_2 activity, int n) {
        super();
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int n = this.kind;
        if (n != 0) {

            this.activity.invalidateOptionsMenu();
        } else {

            n_2.n(this.activity);
        }
    }
}
