/*
 * Stand-in for Media3's Renderer.WakeupListener (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package renderer;

public class WakeupListener {
    public Owner owner;

    public void wakeUp() {
    }

    public static class Owner {
        public boolean sleeping;
    }
}
