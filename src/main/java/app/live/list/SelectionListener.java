/*
 * A callback that receives the chosen value together with an ordered map of settings.
 */
package app.live.list;

import java.util.LinkedHashMap;

public interface SelectionListener {
    void onSelected(String selectedValue, LinkedHashMap settings);
}
