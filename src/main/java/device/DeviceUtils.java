/*
 * Device facts read through API 24 calls.
 */
package device;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class DeviceUtils {
   private DeviceUtils() {
   }

   /**
    * ApplicationInfo.minSdkVersion exists only from API 24, and nothing here checks the version,
    * so call this only on 24 or later.
    */
   public static int getMinSdkVersion(ApplicationInfo info) {
      return info.minSdkVersion;
   }

   public static boolean isInMultiWindowMode(Activity activity) {
      // The && short-circuits below API 24, returning false without calling a method those
      // releases lack.
      return Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode();
   }
}
