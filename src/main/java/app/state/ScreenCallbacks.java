/*
 * The current main screen's callbacks, kept on ProApplication.screenCallbacks: restoring the screen's
 * state and taking a new section title.
 */
package app.state;

import android.os.Bundle;

public interface ScreenCallbacks {
   void onRestore(Bundle bundle);

   void onTitleChanged(String title);
}
