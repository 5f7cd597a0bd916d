/*
 * Thin class under a short generated name for LifecycleRegistry: e delegates to
 * handleLifecycleEvent.
 */
package androidx.lifecycle;

public class v_2 extends LifecycleRegistry {
    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
