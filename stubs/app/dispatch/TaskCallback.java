/*
 * Stand-in for Media3's DrmSessionEventListener.EventDispatcher (TaskRunner library case 0; ReleasableTask).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.dispatch;

public class TaskCallback {
}
