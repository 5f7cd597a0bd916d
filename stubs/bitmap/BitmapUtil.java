/*
 * Stand-in for Glide's Util (hex char table) (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package bitmap;

public class BitmapUtil {
   public static final char[] charTable = "0123456789abcdef".toCharArray();
}
