/*
 * Stand-in for Kotlin's Unit: a is Unit.INSTANCE.
 */
package xf;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
