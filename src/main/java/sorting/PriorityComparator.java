/*
 * Comparators chosen by kind. Kind 7 orders a filter's status tallies (Map entries): "All", then
 * "Live", then "Ended", then any other status in its previous order. Kind 10 orders highlights
 * (EventDetails) newest first by start date, then start time.
 */
package sorting;

import java.util.Comparator;
import java.util.Map;

import app.config.EventDetails;

public final class PriorityComparator implements Comparator {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    public static int rank(String status) {
        if ("All".equals(status)) {
            return 0;
        }
        if ("Live".equals(status)) {
            return 1;
        }
        if ("Ended".equals(status)) {
            return 2;
        }
        return 3;
    }

    public static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 7:
                return Integer.compare(rank((String) ((Map.Entry) first).getKey()), rank((String) ((Map.Entry) second).getKey()));
            default:
                EventDetails firstEvent = (EventDetails) first;
                EventDetails secondEvent = (EventDetails) second;
                int byDate = orEmpty(secondEvent.startDate).compareTo(orEmpty(firstEvent.startDate));
                return byDate != 0 ? byDate : orEmpty(secondEvent.startTime).compareTo(orEmpty(firstEvent.startTime));
        }
    }
}
