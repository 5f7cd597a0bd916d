/*
 * Stand-in for Firebase's CustomThreadFactory (TaskRunner library case 21).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package executors;

import android.os.StrictMode;

public class ThreadPolicyHolder {
   public int priority;
   public StrictMode.ThreadPolicy policy;
}
