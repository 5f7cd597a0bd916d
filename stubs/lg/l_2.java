/*
 * Stand-in for Kotlin's Function1 (a = invoke).
 */
package lg;

public interface l_2 {
    Object a(Object p1);
}
