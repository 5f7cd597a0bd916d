/*
 * Groups event items into filters by trimmed category, plus a leading "All" filter that covers
 * every item. Each filter counts its items and keeps per-status tallies in statusCounts, and those status
 * tallies also feed the "All" filter. Afterwards every map gets "Live" and "Ended" keys, its
 * entries are reordered by PriorityComparator, and the filters are sorted against a fixed list of
 * category names.
 */
package app.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ordering.ListOrderComparator;

import org.json.JSONObject;

import sorting.PriorityComparator;

public final class EventFilter {
    public String category;
    public int count;
    public String iconUrl;
    /**
     * Holds counts per label, "All" plus each status. Its insertion order becomes the display
     * order after buildFilters rebuilds it.
     */
    public final LinkedHashMap statusCounts = new LinkedHashMap();

    /**
     * A missing key counts from zero, so the first call stores 1.
     */
    public static void increment(String label, Map map) {
        Integer num;
        num = (Integer)map.get(label);
        map.put(label, (num == null ? 0 : num) + 1);
    }

    public static ArrayList buildFilters(List items, JSONObject categoryIcons) {
        LinkedHashMap counts;
        ArrayList filters = new ArrayList();
        // Either input being null yields an empty list.
        if (items == null || categoryIcons == null) {
            return filters;
        } else {
            EventFilter allFilter = new EventFilter();
            allFilter.count = items.size();
            allFilter.category = "All";
            allFilter.statusCounts.put("All", items.size());
            filters.add(allFilter);
            HashMap filtersByCategory = new HashMap();
            Iterator itemIterator = items.iterator();
            while (true) {
                if (!itemIterator.hasNext()) {
                    // HashMap values come in no fixed order, and the sort below sets the final
                    // order.
                    filters.addAll(filtersByCategory.values());
                    Iterator filterIterator = filters.iterator();
                    while (true) {
                        if (!filterIterator.hasNext()) {
                            List order = Arrays.asList(new String[]{"All", "Football", "Cricket", "Boxing", "Motorsport", "Motorsports", "Basketball", "Baseball", "WWE", "Wwe"});
                            Collections.sort(filters, new ListOrderComparator(1, order));
                            return filters;
                        }

                        EventFilter filter = (EventFilter) filterIterator.next();
                        counts = filter.statusCounts;
                        // Ensures both keys exist, with 0 when absent, so every filter shows them
                        // even without matching items.
                        if (!counts.containsKey("Live")) {
                            counts.put("Live", 0);
                        }
                        if (!counts.containsKey("Ended")) {
                            counts.put("Ended", 0);
                        }
                        // Rebuild the map in sorted entry order
                        ArrayList entries = new ArrayList(counts.entrySet());
                        Collections.sort(entries, new PriorityComparator(7));
                        counts.clear();
                        Iterator<Map.Entry<String, Integer>> entryIterator = entries.iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry<String, Integer> entry = entryIterator.next();
                            counts.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                EventItem eventItem = (EventItem) itemIterator.next();
                String category = eventItem.category.trim();
                EventFilter categoryFilter = (EventFilter) filtersByCategory.get(category);
                if (categoryFilter == null){
                    categoryFilter = new EventFilter();
                    categoryFilter.count = 0;
                    categoryFilter.category = category;
                    // The icon URL is looked up by the trimmed category name and is empty when
                    // absent. The "All" filter never gets one.
                    categoryFilter.iconUrl = categoryIcons.optString(category, "");
                    filtersByCategory.put(category, categoryFilter);
                }
                counts = categoryFilter.statusCounts;

                categoryFilter.count++;
                increment("All", counts);
                String status = eventItem.status;
                if (status != null) {
                    increment(status, counts);
                    // Example: items Football/Live, Football/Ended and Cricket with no status give
                    // All {All:3, Live:1, Ended:1}, Football count 2 {All:2, Live:1, Ended:1} and
                    // Cricket count 1 {All:1}, before the Live and Ended zeros are added.
                    increment(status, allFilter.statusCounts);
                }
            }
        }
    }
}
