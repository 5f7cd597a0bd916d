/*
 * Handles clicks on the update dialog's buttons, choosing what to do from the action code fixed at
 * construction. Action 0 opens the update page in another app. Action 1 builds a downloader the
 * first time it runs, then locks the dialog's buttons and starts the APK download. Action 2 either
 * installs or dismisses, depending on the dialog's flags, and any other code dismisses. The
 * dialog's downloading, dismissable and remindState fields are also read and written by code that
 * reacts to download progress, so this listener keeps them in step with the button states it sets.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.LinkedHashMap;

import app.blocked.BlockedAppBinding;
import app.database.DatabaseManager;
import app.database.DownloadDatabase;
import app.defaults.DownloaderDefaults;
import app.download.UpdateViewModel;
import app.fetchconfig.DownloadClient;
import app.fetchconfig.DownloadOptions;
import app.fetchconfig.DownloaderConfig;
import app.fetchconfig.LiveSettings;
import app.fetchconfig.NetworkMode;
import app.fetchconfig.PrioritySort;
import app.handler.WorkHandler;
import app.listener.ListenerHub;
import app.logging.TaggedLogger;
import app.migration.SchemaMigration;
import app.modules.DownloadMonitor;
import app.modules.DownloaderModules;
import app.modules.ModuleHolder;
import app.more.MoreBinding;
import app.player.FloatingPlayerBinding;
import app.provider.DownloadProvider;
import app.state.StateTracker;
import app.update.ApkUpdater;
import app.update.TempFileStorage;

public final class UpdateClickListener implements View.OnClickListener {

    public final UpdateDialogFragment dialog;
    /**
     * Chooses the branch in onClick: 0 opens the website, 1 downloads, 2 installs or dismisses,
     * and any other value dismisses.
     */
    public final int action;

    public UpdateClickListener(UpdateDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                UpdateDialogFragment dialog = this.dialog;
                try {
                    Uri uri = Uri.parse(dialog.updateUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    dialog.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    String msg = e.getMessage();
                    // When no activity handles the VIEW intent, the exception's own message is
                    // shown if it has one, and the fixed text otherwise.
                    dialog.showToast(TextUtils.isEmpty(msg) ? "No application found to open the website" : msg);
                }
                break;
            }
            case 1: {
                UpdateDialogFragment dialog = this.dialog;
                // A repeated tap while a download is running does nothing, so at most one start
                // call is made until the flag is cleared again.
                if (dialog.downloading) {
                    break;
                }
                // A null or empty downloadUrl stops here, before any downloader is built or any
                // button is changed.
                if (TextUtils.isEmpty(dialog.downloadUrl)) {
                    dialog.showToast("Update download URL is unavailable");
                    break;
                }
                Context context = dialog.getContext();
                // A fragment that is no longer attached has no context, so the tap is ignored
                // without touching the UI.
                if (context == null) {
                    break;
                }
                ApkUpdater updater;
                // The updater and its downloader are built once per dialog. On a later tap, for
                // example after a start that failed, this block is skipped and the same updater is
                // started again.
                if (dialog.updater == null) {
                    updater = new ApkUpdater(3);
                    dialog.updater = updater;
                    Context appContext = context.getApplicationContext();
                    DownloadClient client = DownloaderDefaults.DEFAULT_CLIENT;
                    NetworkMode networkMode = DownloaderDefaults.DEFAULT_NETWORK_MODE;
                    TaggedLogger logger = DownloaderDefaults.DEFAULT_LOGGER;
                    PrioritySort prioritySort = DownloaderDefaults.DEFAULT_PRIORITY_SORT;
                    // The temporary download files live under the app's private files directory,
                    // in the _fetchData/temp subfolder.
                    String temp = appContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                    TempFileStorage fileStorage = new TempFileStorage(appContext, temp);
                    DownloadOptions options = DownloaderDefaults.DEFAULT_OPTIONS;
                    // The default logger tag is replaced by the downloader namespace
                    if (logger.tag.equals("fetch2")) {
                        logger.tag = "LibGlobalFetchLib";
                    }
                    // Built fresh on every first tap, even when the shared modules below already
                    // exist, so the new binding always carries this dialog's configuration.
                    DownloaderConfig fetchConfiguration = new DownloaderConfig(appContext, client, networkMode, logger, prioritySort, fileStorage, options);
                    BlockedAppBinding fetchHandler;
                    // Reuse the shared modules of the namespace, or build and register them
                    synchronized (DownloaderModules.LOCK) {
                        LinkedHashMap linkedHashMap = DownloaderModules.holders;
                        ModuleHolder holder = (ModuleHolder) linkedHashMap.get("LibGlobalFetchLib");
                        // A holder that is already registered supplies every shared part, such as
                        // the work handler, database, provider and listener hub. Only the
                        // configuration differs from the binding that first built them.
                        if (holder != null) {
                            WorkHandler workHandler = holder.workHandler;
                            DatabaseManager databaseManager = holder.databaseManager;
                            DownloadProvider provider = holder.provider;
                            MoreBinding moreBinding = holder.moreBinding;
                            Handler handler = holder.handler;
                            FloatingPlayerBinding playerBinding = holder.playerBinding;
                            ListenerHub listenerHub = holder.listenerHub;
                            fetchHandler = new BlockedAppBinding(fetchConfiguration, workHandler, databaseManager, provider, moreBinding, handler, playerBinding, listenerHub);
                        } else {
                            WorkHandler workHandler = new WorkHandler();
                            LiveSettings tracker = new LiveSettings(1);
                            // The migrations are passed to the database as one ordered array.
                            SchemaMigration[] migrations = {new SchemaMigration(1, 2, 2), new SchemaMigration(2, 3, 5), new SchemaMigration(3, 4, 4), new SchemaMigration(4, 5, 1), new SchemaMigration(5, 6, 0), new SchemaMigration(6, 7, 3)};
                            String tempPath = appContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                            TempFileStorage tempStorage = new TempFileStorage(appContext, tempPath);
                            DownloadDatabase database = new DownloadDatabase(appContext, logger, migrations, tracker, tempStorage);
                            DatabaseManager databaseManager = new DatabaseManager(database);
                            DownloadProvider provider = new DownloadProvider(databaseManager);
                            FloatingPlayerBinding playerBinding = new FloatingPlayerBinding(25);
                            MoreBinding moreBinding = new MoreBinding(provider);
                            // Even on a fresh build, the handler comes from DownloaderModules
                            // rather than a new instance, so every binding in the namespace posts
                            // to the same handler.
                            Handler handler = DownloaderModules.handler;
                            ListenerHub listenerHub = new ListenerHub(moreBinding, provider, handler);
                            fetchHandler = new BlockedAppBinding(fetchConfiguration, workHandler, databaseManager, provider, moreBinding, handler, playerBinding, listenerHub);
                            StateTracker stateTracker = fetchHandler.stateTracker;
                            // Registering under the namespace key makes the next first tap, in
                            // this or another dialog, take the reuse branch above.
                            linkedHashMap.put("LibGlobalFetchLib", new ModuleHolder(workHandler, databaseManager, provider, moreBinding, handler, playerBinding, listenerHub, stateTracker));
                        }
                        fetchHandler.workHandler.retain();
                    }
                    // These reads run outside the lock. They only use the binding just created, so
                    // the shared map is not touched again.
                    DownloaderConfig sharedConfig = fetchHandler.config;
                    WorkHandler sharedWorkHandler = fetchHandler.workHandler;
                    Handler sharedHandler = fetchHandler.handler;
                    DownloadMonitor monitor = fetchHandler.monitor;
                    TaggedLogger sharedLogger = sharedConfig.logger;
                    ListenerHub sharedListenerHub = fetchHandler.listenerHub;
                    DatabaseManager sharedDatabaseManager = fetchHandler.databaseManager;
                    // The view model gets its parts from fetchHandler, so it shares the database
                    // and listener hub of every other binding in the namespace.
                    updater.viewModel = new UpdateViewModel(sharedConfig, sharedWorkHandler, sharedHandler, monitor, sharedLogger, sharedListenerHub, sharedDatabaseManager);
                    // Called only when the updater is first built, never on later taps that reuse
                    // it.
                    dialog.startDownload();
                }
                // The flags are set before start is called so that a throwing start can be rolled
                // back. Clearing dismissable makes the case 2 button take its dismiss path instead
                // of installApk.
                dialog.downloading = true;
                dialog.dismissable = false;
                dialog.binding.progressContainer.setVisibility(View.VISIBLE);
                dialog.binding.updateBtn.setEnabled(false);
                dialog.binding.updateBtn.setText("Downloading...");
                dialog.binding.webBtn.setEnabled(false);
                dialog.binding.laterBtn.setEnabled(false);
                try {
                    // The UI is already locked at this point. Any exception from start is caught
                    // below and undoes that lock.
                    dialog.updater.start(context, dialog.downloadUrl);
                } catch (Exception e) {
                    // Only downloading is restored. dismissable stays false, and the progress area
                    // is hidden again.
                    dialog.downloading = false;
                    dialog.binding.progressContainer.setVisibility(View.GONE);
                    dialog.binding.updateBtn.setEnabled(true);
                    dialog.binding.updateBtn.setText("Install update");
                    dialog.binding.webBtn.setEnabled(true);
                    // Remind-later is re-enabled only when remindState is 0, the same rule the
                    // failure handler in DownloadStateUpdater applies.
                    if (dialog.remindState == 0) {
                        dialog.binding.laterBtn.setEnabled(true);
                    }
                    dialog.showToast(TextUtils.isEmpty(e.getMessage()) ? "Unable to start download" : e.getMessage());
                }
                break;
            }
            case 2: {
                UpdateDialogFragment dialog = this.dialog;
                // When dismissable is true the APK is installed. When it is false and remindState
                // is 0 the dialog is dismissed. When it is false and remindState is nonzero the
                // tap does nothing.
                if (dialog.dismissable) {
                    dialog.installApk();
                } else if (dialog.remindState == 0) {
                    DismissCallback release = dialog.release;
                    if (release != null) {
                        release.onDismiss();
                    }
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            // Dismisses unconditionally, with the same steps as case 2's dismiss path.
            default: {
                UpdateDialogFragment dialog = this.dialog;
                DismissCallback release = dialog.release;
                if (release != null) {
                    release.onDismiss();
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
