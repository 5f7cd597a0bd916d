/*
 * Stand-in for a library pair of arguments (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package factory;

public class ArgumentPair {
    public Object first;
    public Object second;
}
