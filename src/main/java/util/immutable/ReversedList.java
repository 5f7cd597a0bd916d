/*
 * Presents a BaseImmutableList in reverse order without copying, mapping index i to size - 1 - i
 * of forwardList. reverse hands back forwardList, so reversing twice yields the original list.
 */
package util.immutable;

import support.AsyncRunner;

public final class ReversedList extends BaseImmutableList {
    public final transient BaseImmutableList forwardList;

    public ReversedList(BaseImmutableList list) {
        forwardList = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return forwardList.contains(obj);
    }

    @Override
    public final Object get(int index) {
        AsyncRunner.checkElementIndex(index, forwardList.size());
        return forwardList.get((forwardList.size() - 1) - index);
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match in reverse order is the last match going forward. For forward [a, b, a],
        // lastIndexOf(a) is 2, giving 3 - 1 - 2 = 0.
        int lastIndexOf = forwardList.lastIndexOf(obj);
        return lastIndexOf >= 0 ? (forwardList.size() - 1) - lastIndexOf : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = forwardList.indexOf(obj);
        return indexOf >= 0 ? (forwardList.size() - 1) - indexOf : -1;
    }

    @Override
    public final BaseImmutableList reverse() {
        return forwardList;
    }

    @Override
    public final BaseImmutableList subList(int fromIndex, int toIndex) {
        AsyncRunner.checkPositionIndexes(fromIndex, toIndex, forwardList.size());
        // The reversed range [from, to) is the forward range [size - to, size - from) read
        // backwards. For example, with size 5, subList(1, 3) takes forward indexes 2 and 3 and
        // reverses them.
        return forwardList.subList(forwardList.size() - toIndex, forwardList.size() - fromIndex).reverse();
    }

    @Override
    public final int size() {
        return forwardList.size();
    }
}
