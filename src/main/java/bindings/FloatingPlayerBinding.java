/*
 * View binding of dialog_floating_player (the settings Floating Player dialog): the root, the
 * enable switch and the size spinner.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

public final class FloatingPlayerBinding {
   public final LinearLayout root;
   public final Switch floatingSwitch;
   public final Spinner floatingSpinner;
   public final int kind;

   public FloatingPlayerBinding(LinearLayout root, Switch floatingSwitch, Spinner floatingSpinner, int kind) {
      this.root = root;
      this.floatingSwitch = floatingSwitch;
      this.floatingSpinner = floatingSpinner;
      this.kind = kind;
   }
}
