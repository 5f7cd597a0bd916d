/*
 * Stand-in for a datatransport instance holder (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package holder;

public class ValueHolder {
    public Object value;
}
