/*
 * Walks a BaseImmutableList in both directions, with cursor pointing between elements. next reads
 * the element at cursor and moves right, while previous moves left and reads there. The size is
 * read once at construction and bounds both directions, and every mutating method throws
 * UnsupportedOperationException.
 */
package util.immutable;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import support.AsyncRunner;

public final class ImmutableListIterator implements ListIterator, Iterator {

    public final BaseImmutableList list;
    public final int size;
    public int cursor;

    public final Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = cursor;
        cursor = index + 1;
        return elementAt(index);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrementing before the read makes previous return the element next just returned. With
        // cursor 2, next returns index 2 and leaves cursor at 3, and previous then returns index 2
        // again.
        int index = cursor - 1;
        cursor = index;
        return elementAt(index);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public ImmutableListIterator(BaseImmutableList list, int start) {
        int size = list.size();
        // start may equal size, which places the cursor after the last element: for size 3, start
        // 3 gives hasNext false and previous returns index 2.
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(AsyncRunner.positionIndexMessage(start, size, "index"));
        }
        this.size = size;
        cursor = start;
        this.list = list;
    }
}
