/*
 * Stand-in for a kotlinx.coroutines FlowCollector lambda (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use, and an emit that does
 * nothing because FlowCollector requires one; the app never reaches them.
 */
package e1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class t_2 implements FlowCollector {
   public final int kind;
   public final Object target;

   public t_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
