/*
 * Stand-in for a kotlinx.coroutines Flow operator upstream (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package wb;

import kotlin.coroutines.Continuation;

public interface k_2 {
   Object d(yg.d_2 collector, Continuation continuation);
}
