/*
 * Stand-in for kotlinx.coroutines Flow (not a served library) (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package yg;

import kotlin.coroutines.Continuation;

public interface c_2 {
   Object d(d_2 collector, Continuation continuation);
}
