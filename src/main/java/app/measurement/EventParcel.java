/*
 * Event record of a name, an origin, a parameter bundle and two timestamps, converted to and from
 * RawEvent. toRawEvent wraps a new Bundle built from params, so replacing keys in the RawEvent's
 * bundle leaves this parcel's params unchanged.
 */
package app.measurement;

import android.os.Bundle;

import strings.StringBuilders;
import text.TextAppender;

public final class EventParcel {

    public final String name;

    public final String origin;

    public final Bundle params;

    public final long timestamp;

    public final long secondaryTimestamp;

    public EventParcel(long timestamp, long secondaryTimestamp, Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestamp = timestamp;
        this.secondaryTimestamp = secondaryTimestamp;
    }

    /**
     * Takes its bundle from rawEvent.params.copyBundle() and passes both timestamps through in the
     * same order.
     */
    public static EventParcel fromRawEvent(RawEvent rawEvent) {
        String name = rawEvent.name;
        String origin = rawEvent.origin;
        Bundle bundle = rawEvent.params.copyBundle();
        return new EventParcel(rawEvent.timestamp, rawEvent.secondaryTimestamp, bundle, name, origin);
    }

    public final RawEvent toRawEvent() {
        Bundle bundle = new Bundle(this.params);
        return new RawEvent(this.name, new EventBundle(bundle), this.origin, this.timestamp, this.secondaryTimestamp);
    }

    @Override
    public final String toString() {
        String string = this.params.toString();
        String origin = this.origin;
        int originLength = String.valueOf(origin).length();
        String name = this.name;
        int nameLength = String.valueOf(name).length();
        int paramsLength = string.length();
        // Capacity is the three lengths plus 13 for the "origin=" and ",name=" labels and 8 for
        // ",params=". String.valueOf makes a null name or origin count as four characters. For
        // origin "app", name "e" and params text "Bundle[{}]", this gives 3+13+1+8+10 = 35.
        StringBuilder sb = new StringBuilder(originLength + 13 + nameLength + 8 + paramsLength);
        TextAppender.appendAll(sb, "origin=", origin, ",name=", name);
        return StringBuilders.appendAndBuild(sb, ",params=", string);
    }
}
