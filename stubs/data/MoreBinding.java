/*
 * Stand-in for a library triple (datatransport's HttpRequest; not panels.MoreBinding) (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package data;

public class MoreBinding {
    public Object first;
    public Object second;
    public Object third;
}
