/*
 * Orders event filters (kind 1) by the position of their name in a given list; names not in the
 * list go after all listed ones, keeping their previous order.
 */
package ordering;

import java.util.Comparator;
import java.util.List;

import app.config.EventFilter;

public final class ListOrderComparator implements Comparator {
    public final int kind;
    public final List order;

    public ListOrderComparator(int kind, List order) {
        this.kind = kind;
        this.order = order;
    }

    public final int position(Object name) {
        int index = this.order.indexOf(name);
        return index < 0 ? this.order.size() : index;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(position(((EventFilter) first).category), position(((EventFilter) second).category));
    }
}
