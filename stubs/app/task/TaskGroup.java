/*
 * Stand-in for the Fetch2 download library's internal enqueue lambda holder (model and result callbacks) (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.task;

public class TaskGroup {
   public Object model;
   public Object onResult;
   public Object onError;
}
