/*
 * Runnable for NotificationFragment whose behaviour is chosen by type. Type 0 loads the items on
 * the calling thread, stores them in the fragment and posts type 1 to the UI thread, where type 1
 * calls updateView. Any other value runs a different AsyncRunner call and discards its result.
 */
package app.ui;

import java.util.List;

import app.belverix.ResultCallback;
import notifications.NotificationItem;
import runner.AsyncRunner;
import storage.DatabaseSession;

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
                DatabaseSession session = (DatabaseSession) fragment.database.notificationDao().db;

                ResultCallback callback = new ResultCallback(6);
                // This call blocks, so type 0 must run off the UI thread, as NotificationFragment
                // does by starting a new Thread.
                List<NotificationItem> items = (List<NotificationItem>) AsyncRunner.execute(session, true, false, callback);

                // The list is stored before the UI task is posted, so updateView always sees the
                // new list.
                fragment.notifications = items;

                fragment.requireActivity().runOnUiThread(new NotificationLoader(fragment,1));
                break;
            case 1:
                owner.updateView();
                break;
            // Every type other than 0 and 1 lands here, including values that are not used.
            default:
                DatabaseSession session2 = (DatabaseSession) owner.database.notificationDao().db;

                ResultCallback callback2 = new ResultCallback(7);
                AsyncRunner.execute(session2, false, true, callback2);
                break;
        }
    }
}
