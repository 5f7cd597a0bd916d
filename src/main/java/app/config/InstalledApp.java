/*
 * Checks which of a given list of package names are installed and collects each installed app's
 * package name, label and icon. The icon stays out of Gson (transient); MultiBlockedAppDialog
 * takes it again from the PackageManager by package name.
 */
package app.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class InstalledApp {
    public transient Drawable icon;
    public String appName;
    public String packageName;

    public static ArrayList findInstalledApps(FragmentActivity activity, String[] packageNames) {
        ArrayList apps = new ArrayList();
        // A null activity yields an empty list rather than an exception.
        if (activity == null) {
            return apps;
        } else {
            PackageManager pm = activity.getPackageManager();
            for (int i = 0; i < packageNames.length; ++i) {
                String pkg = packageNames[i];
                InstalledApp app = null;
                try {
                    // Packages that are not installed throw NameNotFoundException here, leave app
                    // null and are skipped. The result keeps the input order of the installed
                    // ones.
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    app = new InstalledApp();
                    app.packageName = pkg;
                    app.appName = pm.getApplicationLabel(info).toString();
                    app.icon = pm.getApplicationIcon(info);
                } catch (PackageManager.NameNotFoundException ignored) {
                    // ignored
                }
                if (app != null) {
                    apps.add(app);
                }
            }
            return apps;
        }
    }


}
