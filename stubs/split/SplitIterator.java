/*
 * Stand-in for a library lazy split iterator (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package split;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SplitIterator implements Iterator {
    public SplitIterator(Object owner, TextSplitter splitter, CharSequence text) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
