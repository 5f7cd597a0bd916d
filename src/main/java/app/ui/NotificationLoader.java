/*
 * Runnable for NotificationFragment whose behaviour is chosen by type. Type 0 loads the items on
 * the calling thread, stores them in the fragment and posts type 1 to the UI thread, where type 1
 * calls updateView. Any other value deletes every stored notification.
 */
package app.ui;

import android.app.Activity;

import java.util.List;

import notifications.NotificationItem;

public final class NotificationLoader implements Runnable {
    public final int type;

    public final NotificationFragment owner;

    public NotificationLoader(NotificationFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NotificationFragment fragment = owner;
                // This call blocks, so type 0 must run off the UI thread, as NotificationFragment
                // does by starting a new Thread.
                List<NotificationItem> items = fragment.database.notificationDao().getAll();

                // The list is stored before the UI task is posted, so updateView always sees the
                // new list.
                fragment.notifications = items;

                // A screen left before the load ends has no activity to show it on. The activity is
                // read once, since the fragment may detach between two reads.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new NotificationLoader(fragment,1));
                }
                break;
            case 1:
                owner.updateView();
                break;
            // Every type other than 0 and 1 lands here, including values that are not used.
            default:
                owner.database.notificationDao().deleteAll();
                break;
        }
    }
}
