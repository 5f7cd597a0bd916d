/*
 * Stand-in for a Media3 player setting (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package media;

public class PlayerSetting {
}
