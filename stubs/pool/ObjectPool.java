/*
 * Stand-in for a library object pool (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package pool;

public class ObjectPool {
   public final int size;

   public ObjectPool(int size) {
      this.size = size;
   }
}
