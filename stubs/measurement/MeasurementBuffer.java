/*
 * Stand-in for a Firebase Analytics bounded buffer (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package measurement;

public class MeasurementBuffer {
   public final int capacity;

   public MeasurementBuffer(int capacity) {
      this.capacity = capacity;
   }
}
