/*
 * Base fragment that reacts to every configuration change by picking an orientation code. The code
 * depends on whether the device is a phone in landscape and on the locked and reversed flags. The
 * code is passed to applyOrientation, which is empty here, so only subclasses that override it act
 * on the value.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Build;

import androidx.fragment.app.Fragment;

import device.DeviceUtils;

public abstract class OrientationAwareFragment extends Fragment {
    public String label;
    public boolean locked = false;
    public boolean reversed = false;

    public boolean closeOverlay() {
        return true;
    }

    public void applyOrientation(int spanCount) {
    }

    public void reload() {
    }

    public void onQueryChanged(String query) {
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (isPhoneLandscape()) {
            if (this.locked) {
                applyOrientation(3);
                return;
            } else {
                applyOrientation(this.reversed ? 6 : 8);
                return;
            }
        }
        if (this.locked) {
            applyOrientation(1);
        } else {
            applyOrientation(this.reversed ? 3 : 4);
        }
    }

    public final boolean isPhoneLandscape() {
        boolean multiWindow = false;
        try {
            // Below API 24 there is no multi-window check, so the raw orientation is returned.
            boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (Build.VERSION.SDK_INT < 24) {
                return landscape;
            }
            // If the multi-window check throws, multiWindow stays false and the landscape result
            // stands on its own.
            try {
                multiWindow = DeviceUtils.isInMultiWindowMode(requireActivity());
            } catch (Exception e) {
            }
            return landscape && !multiWindow;
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
