/*
 * Stand-in for Firebase Analytics' measurement runtime (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.measurement;

public class MeasurementRuntime {
    public ServiceLogger logger;

    public static void checkInitialized(Object component) {
    }
}
