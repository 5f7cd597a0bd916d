/*
 * Handles three MultiBlockedAppDialog buttons, chosen by actionId. Id 0 dismisses the dialog and
 * shows it again with the same packages, message and hint, opening the main activity only
 * when show returns false. Id 1 opens the main activity directly, and any other id finishes the
 * activity's task affinity.
 */
package com.rallevan.live.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final MultiBlockedAppDialog dialog;

    public DialogActionClickListener(MultiBlockedAppDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        MultiBlockedAppDialog dialog = this.dialog;
        switch (actionId) {
            case 0:
                // The activity is taken before dismiss runs and is reused for both later calls.
                FragmentActivity activity = dialog.getActivity();
                dialog.dismiss();
                if (!MultiBlockedAppDialog.show(activity, dialog.appPackages, dialog.message, dialog.hint)) {
                    dialog.openMainActivity(activity);
                    return;
                }
                return;
            case 1:
                dialog.openMainActivity(dialog.getActivity());
                return;
            default:
                // finishAffinity closes this activity and those below it in the same task that
                // share its affinity.
                dialog.requireActivity().finishAffinity();
                return;
        }
    }
}
