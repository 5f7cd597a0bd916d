/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchModulesBuilder.Modules
 * (despite the name, no view binding): the parts of one Fetch instance.
 */
package app.blocked;

import android.os.Handler;

import app.database.DatabaseManager;
import app.fetchconfig.DownloaderConfig;
import app.handler.WorkHandler;
import app.listener.ListenerHub;
import app.modules.DownloadMonitor;
import app.more.MoreBinding;
import app.player.FloatingPlayerBinding;
import app.provider.DownloadProvider;
import app.state.StateTracker;

public final class BlockedAppBinding {
   public final DownloaderConfig config;
   public final WorkHandler workHandler;
   public final DatabaseManager databaseManager;
   public final DownloadProvider provider;
   public final MoreBinding moreBinding;
   public final Handler handler;
   public final FloatingPlayerBinding playerBinding;
   public final ListenerHub listenerHub;
   public final StateTracker stateTracker;
   public final DownloadMonitor monitor;

   public BlockedAppBinding(DownloaderConfig config, WorkHandler workHandler, DatabaseManager databaseManager, DownloadProvider provider,
                            MoreBinding moreBinding, Handler handler, FloatingPlayerBinding playerBinding, ListenerHub listenerHub) {
      this.config = config;
      this.workHandler = workHandler;
      this.databaseManager = databaseManager;
      this.provider = provider;
      this.moreBinding = moreBinding;
      this.handler = handler;
      this.playerBinding = playerBinding;
      this.listenerHub = listenerHub;
      this.stateTracker = new StateTracker(config.appContext);
      this.monitor = new DownloadMonitor(config, databaseManager, listenerHub);
   }
}
