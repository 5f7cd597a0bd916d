/*
 * Click handler keyed by action code; only codes of 2 or more do anything, opening the rating page
 * with the clicked view's context.
 */
package app.callbacks;

import android.view.View;

import app.config2.AppUtils;

public final class NavClickListener implements View.OnClickListener {
    public final int action;

    public NavClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                break;
            default:
                AppUtils.openRatePage(view.getContext());
                break;
        }
    }
}
