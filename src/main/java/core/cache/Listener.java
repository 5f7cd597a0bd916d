/*
 * Callback contract with one call for a value and its handler, and one for an update at an index
 * within a lookup path.
 */
package core.cache;

import java.util.ArrayList;

import values.ValueHandler;

public interface Listener {
    void onValue(Object obj, ValueHandler value);
    void onUpdate(LookupPath context, int index, ArrayList list, LookupPath remove);
}
