/*
 * When the floating player dialog closes, saves its choice as the int preference floatings,
 * reading the switch and spinner from the binding at dismiss time.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.Switch;

import bindings.FloatingPlayerBinding;
import app.config2.ConfigUtils;

public final class SpinnerDismissListener implements DialogInterface.OnDismissListener {
    public final Context context;
    public final FloatingPlayerBinding holder;

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        // Stored as position + 1, so 0 means disabled
        int position = this.holder.floatingSwitch.isChecked() ? this.holder.floatingSpinner.getSelectedItemPosition() : -1;
        // With the switch off this stores -1 + 1 = 0, and with the switch on and the third spinner
        // item selected (position 2) it stores 3.
        ConfigUtils.getEditor(this.context).putInt("floatings", position + 1).apply();
    }

    public SpinnerDismissListener(FloatingPlayerBinding floatingPlayerBinding, Context context) {
        this.holder = floatingPlayerBinding;
        this.context = context;
    }
}
