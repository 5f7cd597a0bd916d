/*
 * Stand-in for Kotlin's Function0 (d = invoke) (library code). Only unreachable library cases of
 * app.slider.DispatchTask, app.belverix.LazyInitializer use it, so it has just the members they name.
 */
package lg;

public interface a_2 {
    Object d();
}
