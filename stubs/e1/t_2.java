/*
 * Stand-in for a kotlinx.coroutines FlowCollector lambda (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package e1;

public class t_2 implements yg.d_2 {
   public final int kind;
   public final Object target;

   public t_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
