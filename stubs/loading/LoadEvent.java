/*
 * Stand-in for Media3's LoadEventInfo (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package loading;

public class LoadEvent {
}
