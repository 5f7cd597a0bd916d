/*
 * Views length elements of parentList starting at offset, without copying. get checks the index
 * against length and then adds offset. The internal array bounds add offset to the parent's start:
 * with parent start 1, offset 2 and length 3, the window covers backing indexes 3 to 6. subList
 * goes straight to the parent with shifted indexes, so nested sublists do not stack wrappers.
 */
package util.immutable;

import support.AsyncRunner;

public final class ImmutableSubList extends BaseImmutableList {
    public final transient int length;
    public final transient int offset;
    public final BaseImmutableList parentList;

    @Override
    public final Object[] internalArray() {
        return parentList.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        return parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return parentList.internalArrayStart() + this.offset;
    }

    @Override
    public final Object get(int index) {
        AsyncRunner.checkElementIndex(index, this.length);
        return parentList.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        AsyncRunner.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        return parentList.subList(fromIndex + start, toIndex + start);
    }

    public ImmutableSubList(BaseImmutableList list, int offset, int length) {
        this.parentList = list;
        this.offset = offset;
        this.length = length;
    }
}
