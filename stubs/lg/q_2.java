/*
 * Stand-in for Kotlin's Function3 (b = invoke).
 */
package lg;

public interface q_2 {
    Object b(Object p1, Object p2, Object p3);
}
