/*
 * Shows the slice array[start, end) as a List of Integer without copying it. Reads and writes go
 * straight to the shared array, so a change made through set is seen by every view of that array.
 * Searches call IntArrays.indexOf on the slice and turn the array positions it finds into view
 * indexes. subList returns a narrower view of the same array. The constructor does not check its
 * bounds, so callers must keep 0 <= start <= end <= array.length.
 */
package app.util.ints;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import app.arrays.IntArrays;
import app.checks.IndexChecks;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
  public final int[] array;
  public final int start;
  public final int end;

  public IntArrayView(int start, int end, int[] array) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean contains(Object obj) {
    if (obj instanceof Integer) {
      int from = this.start;
      int to = this.end;
      // A result of -1 means the value does not occur in [from, to).
      int found = IntArrays.indexOf(this.array, (int) obj, from, to);
      if (found != -1) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof IntArrayView) {
      IntArrayView other = (IntArrayView) obj;
      int size = size();
      if (other.size() != size) {
        return false;
      }
      for (int index = 0; index < size; index++) {
        if (this.array[this.start + index] != other.array[other.start + index]) {
          return false;
        }
      }
      return true;
    } else {
      return super.equals(obj);
    }
  }

  @Override
  public final Object get(int index) {
    // The index counts from the start of the view, so with start 3, get(0) reads array[3].
    IndexChecks.checkElementIndex(index, size());
    return array[start + index];
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int index = start; index < end; ++index) {
      result = result * 31 + array[index];
    }
    return result;
  }

  @Override
  public final int indexOf(Object obj) {
    if (obj instanceof Integer) {
      int to = this.end;
      int[] values = array;
      int from = this.start;
      int found = IntArrays.indexOf(values, (int) obj, from, to);
      if (found >= 0) {
        // Turns an array position into a view index: with start 3, a match at array[5] returns 2.
        return found - from;
      }
    }
    return -1;
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }

  @Override
  public final int lastIndexOf(Object obj) {
    if (obj instanceof Integer) {
      // Scans backward from the last element. Passing start gives -1; a match returns its array
      // position minus start.
      int index = end - 1;
      int first;
      while (true) {
        first = start;
        if (index < first) {
          index = -1;
          break;
        } else if (array[index] == ((Integer) obj).intValue()) {
          break;
        } else {
          --index;
        }
      }
      if (index >= 0) {
        return index - first;
      }
    }
    return -1;
  }

  @Override
  public final Object set(int index, Object obj) {
    Integer value = (Integer) obj;
    IndexChecks.checkElementIndex(index, size());
    int position = this.start + index;
    int[] values = this.array;
    int old = values[position];
    // A null value throws NullPointerException here, before the array is written.
    value.getClass();
    // The write goes through to the shared array, and the previous element is returned boxed.
    values[position] = value;
    return old;
  }

  @Override
  public final int size() {
    return end - start;
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    // The indexes count from the start of the view and must satisfy 0 <= from <= to <= size. They
    // are shifted by start, so subList(1, 3) on a view over [2, 8) covers array[3, 5).
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
    // An empty range returns the shared empty list rather than a view. Every view made here
    // therefore has at least one element, as isEmpty and toString assume.
    if (fromIndex == toIndex) {
      return Collections.EMPTY_LIST;
    }
    int offset = this.start;
    return new IntArrayView(offset + fromIndex, offset + toIndex, this.array);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(size() * 5);
    sb.append('[');
    int[] values = array;
    int index = start;
    // The first element is written before the loop; each later element is preceded by a comma and
    // a space.
    sb.append(values[index]);
    while (true) {
      index = index + 1;
      if (index >= end) {
        break;
      }
      sb.append(", ");
      sb.append(values[index]);
    }
    sb.append(']');
    return sb.toString();
  }
}
