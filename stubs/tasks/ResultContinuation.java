/*
 * Stand-in for Play services' SuccessContinuation (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package tasks;

public interface ResultContinuation {
   ChannelLayoutManager then(Object result);
}
