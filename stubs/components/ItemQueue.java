/*
 * Stand-in for Firebase components LazySet (TaskRunner library case 18).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package components;

import java.util.HashSet;
import java.util.Set;

public class ItemQueue {
   public Set items;
   public final Set pending = new HashSet();
}
