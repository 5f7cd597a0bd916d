/*
 * Stand-in for the Fetch2 download library's internal enqueue result marker (NONE = not enqueued) (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package options;

public enum Priority {
   NONE
}
