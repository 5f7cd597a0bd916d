/*
 * Stand-in for a Media3 session state request (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package selection;

public class StateRequest {
}
