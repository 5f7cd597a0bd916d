/*
 * On a long press of a channel card, runs a ChannelActionTask on a new thread, off
 * the UI thread. The task gets the adapter's activity, the channel, the last query and the dialog
 * launcher. Returning true consumes the press, so no ordinary click follows it.
 */
package app.live.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.config.EventInfo;
import app.callbacks.ChannelSelectListener;
import com.rallevan.live.dialog.ChannelActionTask;


public final class ChannelLongClickListener implements View.OnLongClickListener {
   public final ChannelsAdapter adapter;
   public final EventInfo channel;

   public ChannelLongClickListener(ChannelsAdapter adapter, EventInfo channel) {
      this.adapter = adapter;
      this.channel = channel;
   }

   @Override
   public final boolean onLongClick(View view) {
      ChannelsAdapter adapter = this.adapter;
      FragmentActivity activity = adapter.activity;
      // lastQuery and dialogLauncher are read at press time, so they are null if nothing has set
      // them.
      String query = adapter.lastQuery;
      ChannelSelectListener listener = adapter.dialogLauncher;
      new Thread(new ChannelActionTask(activity, this.channel, query, listener, 0)).start();
      return true;
   }
}
