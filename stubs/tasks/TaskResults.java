/*
 * Stand-in for Play services' Tasks.forResult (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package tasks;

public class TaskResults {
   public static ChannelLayoutManager of(Object result) {
      return new ChannelLayoutManager();
   }
}
