/*
 * Holds one RealTime reference in a final field and has no behaviour of its own.
 */
package timesync;

import ir.programmerplus.realtime.RealTime;

public final class RealTimeHolder {
    public final RealTime realTime;

    public RealTimeHolder(RealTime realTime) {
        this.realTime = realTime;
    }
}
