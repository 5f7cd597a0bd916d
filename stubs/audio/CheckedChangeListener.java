/*
 * Stand-in for Media3's MediaCodecAudioRenderer (the state its AudioSink listener reads) (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package audio;

import events.EventDispatcher;
import renderer.WakeupListener;
import track.CapabilitiesListener;

public class CheckedChangeListener {
    public EventDispatcher eventDispatcher;
    public WakeupListener wakeupListener;
    public final Object lock = new Object();
    public CapabilitiesListener capabilitiesListener;
    public boolean positionDiscontinuity;
    public boolean bufferEmptying;
}
