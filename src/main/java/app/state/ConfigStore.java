/*
 * The current main screen's callbacks, kept on ProApplication.configStore: restoring the screen's
 * state and taking a new section title.
 */
package app.state;

import android.os.Bundle;

public interface ConfigStore {
   void onRestore(Bundle bundle);

   void onTitleChanged(String title);
}
