/*
 * Stand-in for the Fetch2 download library's internal FetchImpl as TaskRunner case 19 reads it (named UpdateViewModel by the decompiler; not the update dialog's view model) (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package downloads;

public class UpdateViewModel {
   public Object handler;
}
