/*
 * Immutable list over the first length slots of elements, which is stored as given and may be
 * longer than length. get checks the index against length and rejects a null slot with
 * NullPointerException. copyIntoArray copies those slots to the start of destination and returns
 * how many it wrote. EMPTY is a shared zero-length instance.
 */
package util.immutable;

import java.util.Objects;

import support.AsyncRunner;

public final class ArrayBackedList extends BaseImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int internalArrayEnd() {
        return length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        AsyncRunner.checkElementIndex(index, length);
        Object obj = elements[index];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object[] source = elements;
        int count = length;
        System.arraycopy(source, 0, destination, 0, count);
        return count;
    }

    @Override
    public final int size() {
        return length;
    }

    public ArrayBackedList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }
}
