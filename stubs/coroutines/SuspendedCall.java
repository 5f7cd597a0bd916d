/*
 * Stand-in for kotlinx.coroutines' CancellableContinuation (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package coroutines;

public class SuspendedCall {
    public void cancel(Throwable cause) {
    }

    public void resume(Object value) {
    }
}
