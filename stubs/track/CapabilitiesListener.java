/*
 * Stand-in for Media3's RendererCapabilities.Listener (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package track;

public interface CapabilitiesListener {
    void onCapabilitiesChanged();
}
