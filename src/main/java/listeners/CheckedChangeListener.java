/*
 * Switch listener. Kind 1 is the Floating Player dialog's enable switch: the spinner is usable
 * only while the switch is on.
 */
package listeners;

import android.widget.CompoundButton;

import bindings.FloatingPlayerBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int kind;
   public final FloatingPlayerBinding binding;

   public CheckedChangeListener(int kind, FloatingPlayerBinding binding) {
      this.kind = kind;
      this.binding = binding;
   }

   @Override
   public void onCheckedChanged(CompoundButton button, boolean isChecked) {
      binding.floatingSpinner.setEnabled(isChecked);
      binding.floatingSpinner.setClickable(isChecked);
      binding.floatingSpinner.setAlpha(isChecked ? 1.0f : 0.5f);
   }
}
