/*
 * Wraps an int array with value semantics. equals compares the lengths and then each element,
 * hashCode combines the elements with a multiplier of 31, and toString prints them in brackets.
 * The array is kept by reference and its length is read once at construction.
 */
package app.util.ints;

import java.io.Serializable;

import app.checks.IndexChecks;

public final class ImmutableIntArray implements Serializable {
  public static final int EMPTY;
  public final int[] array;
  public final int length;

  public ImmutableIntArray(int[] values) {
    int length = values.length;
    this.array = values;
    this.length = length;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ImmutableIntArray) {
      ImmutableIntArray other = (ImmutableIntArray) obj;
      int otherLength = other.length;
      int thisLength = this.length;
      if (thisLength == otherLength) {
        for (int index = 0; index < thisLength; index++) {
          // Both checks use indexes below the common length, so neither can throw inside this
          // loop.
          IndexChecks.checkElementIndex(index, thisLength);
          int value = this.array[index];
          IndexChecks.checkElementIndex(index, otherLength);
          if (value != other.array[index]) {
            return false;
          }
        }
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int index = 0; index < length; index++) {
      // For {1, 2} this gives (1*31+1)*31+2 = 994, the same as List.hashCode and
      // IntArrayView.hashCode for those values.
      result = result * 31 + array[index];
    }
    return result;
  }

  @Override
  public final String toString() {
    int size = length;
    if (size == 0) {
      return "[]";
    } else {
      // Five characters per element is only a starting capacity; the builder grows as needed.
      StringBuilder sb = new StringBuilder(size * 5);
      sb.append('[');
      int[] values = array;
      sb.append(values[0]);
      for (int index = 1; index < size; index++) {
        sb.append(", ");
        sb.append(values[index]);
      }
      sb.append(']');
      return sb.toString();
    }
  }

  static {
    EMPTY = 0;
    new ImmutableIntArray(new int[0]);
  }
}
