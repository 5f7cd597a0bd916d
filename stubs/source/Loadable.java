/*
 * Stand-in for Media3's SequenceableLoader (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package source;

public interface Loadable {
}
