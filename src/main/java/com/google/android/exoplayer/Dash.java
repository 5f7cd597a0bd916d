/*
 * Start-up gate for ProApplication.onCreate (despite the package, no ExoPlayer class): the
 * Application is created in every process of the app, and the start-up work belongs to the main
 * process only, whose name is the package name.
 */
package com.google.android.exoplayer;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class Dash {
   public static boolean a(Context context) {
      String processName = null;
      if (Build.VERSION.SDK_INT >= 28) {
         processName = Application.getProcessName();
      } else {
         ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
         if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
               if (info.pid == Process.myPid()) {
                  processName = info.processName;
               }
            }
         }
      }
      // An unknown process name counts as the main process.
      return processName == null || processName.equals(context.getPackageName());
   }
}
