/*
 * Activity-scoped state for UpdateDialogFragment, filled by SplashActivity.checkUpdate before the
 * dialog is shown. changeLog carries the update change log (config "update_change_log").
 * skippedVersions is a comma-separated list of version codes for which the update may be put off.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.ui.DismissCallback;

public final class UpdateState extends ViewModel {
   public int versionCode;
   public String websiteUrl;
   public String downloadUrl;
   public String changeLog;
   public String skippedVersions;
   public DismissCallback callback;
}
