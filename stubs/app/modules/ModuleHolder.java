/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's FetchModulesBuilder.Holder:
 * the parts one namespace shares.
 */
package app.modules;

import android.os.Handler;

import app.database.DatabaseManager;
import app.handler.WorkHandler;
import app.listener.ListenerHub;
import app.more.MoreBinding;
import app.player.FloatingPlayerBinding;
import app.provider.DownloadProvider;
import app.state.StateTracker;

public final class ModuleHolder {
   public final WorkHandler workHandler;
   public final DatabaseManager databaseManager;
   public final DownloadProvider provider;
   public final MoreBinding moreBinding;
   public final Handler handler;
   public final FloatingPlayerBinding playerBinding;
   public final ListenerHub listenerHub;
   public final StateTracker stateTracker;

   public ModuleHolder(WorkHandler workHandler, DatabaseManager databaseManager, DownloadProvider provider, MoreBinding moreBinding,
                       Handler handler, FloatingPlayerBinding playerBinding, ListenerHub listenerHub, StateTracker stateTracker) {
      this.workHandler = workHandler;
      this.databaseManager = databaseManager;
      this.provider = provider;
      this.moreBinding = moreBinding;
      this.handler = handler;
      this.playerBinding = playerBinding;
      this.listenerHub = listenerHub;
      this.stateTracker = stateTracker;
   }
}
