/*
 * Stand-in for Firebase Analytics' measurement service (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.measurement;

import android.os.Handler;

public class MeasurementService {
    public MeasurementRuntime runtime;

    public Handler scheduler() {
        return null;
    }
}
