/*
 * Stand-in for a library text splitter (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package split;

public class TextSplitter {
}
