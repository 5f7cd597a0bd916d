/*
 * Stand-in for Fetch2's database manager wrapper (o = pending downloads in priority order) (library
 * code). Only the unreachable library case 21 of app.callbacks.DispatchRunnable uses it.
 */
package me;

import java.util.Collections;
import java.util.List;

public class g_2 {
   public List o(Object prioritySort) {
      return Collections.emptyList();
   }
}
