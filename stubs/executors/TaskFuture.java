/*
 * Stand-in for Firebase's DelegatingScheduledFuture completer (TaskRunner library case 22).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package executors;

import futures.PendingResult;

public class TaskFuture extends PendingResult {
}
