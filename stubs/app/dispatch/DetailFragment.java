/*
 * Stand-in for Media3's DrmSession (named DetailFragment by the decompiler in this package) (TaskRunner library case 0; ReleasableTask).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.dispatch;

public interface DetailFragment {
   /** Releases the session (DispatchRunnable kind 7, through ReleasableTask). */
   void release(TaskCallback eventDispatcher);
}
