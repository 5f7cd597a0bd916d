/*
 * Stand-in for Media3's DefaultDrmSessionManager as its pre-acquire code reads it (TaskRunner library case 0; ReleasableTask).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import media.ConnectionRequest;

public class TaskHost {
   public int activeCount;
   public Looper looper;
   public Handler handler;
   public final Set pending = new HashSet();

   public DetailFragment createTask(Looper looper, TaskCallback callback, ConnectionRequest request, boolean shouldReleaseOnError) {
      throw new UnsupportedOperationException();
   }
}
