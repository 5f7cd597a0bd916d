/*
 * Forwards a view click to a SettingSwitch by calling its performClick. The kind value is stored and
 * switched on, but every branch makes the same call, so kind never changes what happens on a
 * click.
 */
package app.ui;

import android.view.View;

import app.widget.SettingSwitch;

public final class ClickForwarder implements View.OnClickListener {
    public final SettingSwitch target;
    public final int kind;

    public ClickForwarder(SettingSwitch target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (kind) {
            case 0:
                this.target.performClick();
                break;
            case 1:
                this.target.performClick();
                break;
            case 2:
                this.target.performClick();
                break;
            default:
                this.target.performClick();
                break;
        }
    }
}
