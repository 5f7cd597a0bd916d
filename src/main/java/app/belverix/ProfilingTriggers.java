/*
 * Static factories that return ProfilingTrigger builders, each created with a fixed trigger
 * constant and left for the caller to finish.
 */
package app.belverix;

import android.os.ProfilingTrigger;

public abstract class ProfilingTriggers {
    public static ProfilingTrigger.Builder createCpuTriggerBuilder() {
        return new ProfilingTrigger.Builder(7);
    }
    public static ProfilingTrigger.Builder createHeapTriggerBuilder() {
        return new ProfilingTrigger.Builder(8);
    }
}
