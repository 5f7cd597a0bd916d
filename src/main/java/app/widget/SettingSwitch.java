/*
 * The switch at the end of a settings toggle row; ClickForwarder forwards a tap on the whole row to
 * it.
 */
package app.widget;

import android.content.Context;

import com.google.android.material.materialswitch.MaterialSwitch;

public class SettingSwitch extends MaterialSwitch {
   public SettingSwitch(Context context) {
      super(context);
   }
}
