/*
 * Writes a switch's checked state straight into app preferences, with kind choosing the boolean
 * key: 0 is is_adult, 1 is is_tv_mode, 2 is fullscreen, and any other value is video_setting.
 */
package app.ui;

import android.widget.CompoundButton;

import app.config2.ConfigUtils;

public final class PrefToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                // The context comes from the toggled button itself, so the listener needs no
                // context field and carries only kind.
                ConfigUtils.getEditor(compoundButton.getContext()).putBoolean("is_adult", isChecked).apply();
                return;
            case 1:
                ConfigUtils.getEditor(compoundButton.getContext()).putBoolean("is_tv_mode", isChecked).apply();
                return;
            case 2:
                ConfigUtils.getEditor(compoundButton.getContext()).putBoolean("fullscreen", isChecked).apply();
                return;
            default:
                ConfigUtils.getEditor(compoundButton.getContext()).putBoolean("video_setting", isChecked).apply();
                return;
        }
    }

    public final int kind;

    public PrefToggleListener(int kind) {
        this.kind = kind;
    }
}
