/*
 * Stand-in for datatransport's JobInfoSchedulerService (TaskRunnable library default case).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
   public static int a;

   @Override
   public boolean onStartJob(JobParameters params) {
      return false;
   }

   @Override
   public boolean onStopJob(JobParameters params) {
      return false;
   }
}
