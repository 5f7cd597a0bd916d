/*
 * Reacts to tab selection in one of two ways, chosen by mode. Mode 0 filters the detail fragment's
 * events by the tab's text and hands the result to its adapter. Any other mode moves a ViewPager
 * to the tab's position.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import app.config.EventInfo;
import com.google.android.material.tabs.TabLayout;

public final class TabFilterListener implements TabLayout.OnTabSelectedListener {

    public final int mode;
    public final Object target;

    public TabFilterListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position;
        switch (mode) {
            case 0: {
                // In mode 0 the target must be an M3uLoader; any other type throws
                // ClassCastException.
                M3uLoader loader = (M3uLoader) target;
                String filter = String.valueOf(tab.getText());
                // The "All" tab passes the full events list itself, not a copy.
                if ("All".equals(filter)) {
                    loader.adapter.updateChannels(loader.events);
                } else {
                    ArrayList<EventInfo> filtered = new ArrayList<>();
                    ArrayList<EventInfo> data = loader.events;
                    for (EventInfo item : data) {
                        String category = item.category;
                        // Matching is exact and case-sensitive, and events with a null category
                        // never match. For example, tab "News" keeps only events whose category
                        // equals "News".
                        if (category != null && category.equals(filter)) {
                            filtered.add(item);
                        }
                    }
                    loader.adapter.updateChannels(filtered);
                }
            } break;
            default: {
                // In this mode the target must be a ViewPager, and the tab's position is used
                // directly as the page index.
                position = tab.getPosition();
                ((ViewPager) target).setCurrentItem(position);
            } break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
