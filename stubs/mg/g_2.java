/*
 * Thin stand-in for Kotlin's FunctionReferenceImpl (a function reference bound to a receiver,
 * kept in b). The extra flags argument of the generated constructor is not used.
 */
package mg;

public class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object b;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
