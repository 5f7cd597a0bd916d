/*
 * Stand-in for a pooled key/value entry (Glide) (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package pooling;

public class Recyclable {
   public Object key;
   public Object value;
}
