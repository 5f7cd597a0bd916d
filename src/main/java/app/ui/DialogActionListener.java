/*
 * Dialog button handler for SettingsFragment (the settings screen). Kind 0 finishes the hosting activity, and any other
 * kind passes the activity, which may be null, to AppUtils.clearAppData.
 */
package app.ui;

import android.content.DialogInterface;

import app.config2.AppUtils;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public DialogActionListener(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // getActivity returns null once the fragment is detached, and in that case the
                // finish is skipped.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().finish();
                    return;
                }
                return;
            default:
                AppUtils.clearAppData(this.fragment.getActivity());
                return;
        }
    }
}
