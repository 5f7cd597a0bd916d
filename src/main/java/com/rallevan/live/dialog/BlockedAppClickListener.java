/*
 * Handles clicks in the blocked-app dialog by code. Code 0 opens the main screen. Any other code
 * finishes the host activity and the activities below it that share its affinity.
 */
package com.rallevan.live.dialog;

import android.view.View;

public final class BlockedAppClickListener implements View.OnClickListener {
    public final int action;
    public final BlockedAppDialog dialog;

    public BlockedAppClickListener(final BlockedAppDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 0 -> dialog.openMainScreen(dialog.getActivity());
            default -> dialog.requireActivity().finishAffinity();
        }
    }
}
