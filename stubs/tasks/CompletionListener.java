/*
 * Stand-in for Play services' OnCompleteListener (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package tasks;

public interface CompletionListener {
    void onComplete(ChannelLayoutManager task);
}
