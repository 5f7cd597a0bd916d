/*
 * Runs one of 29 small jobs, chosen by an integer type code, on whatever thread executes it. The
 * meaning of target and payload depends on that code. Callers build an instance with the code, the
 * object to act on and its argument, then post it to a handler or run it on a worker. run()
 * switches on the code, casts both fields and performs the step. The longer jobs live in private
 * helpers: streaming one byte range of a download into a resumable slice, handing a value to a
 * one-shot provider, queueing an item, and dispatching a settings event.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.e0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchRunnable;
import app.core2.DownloadManager;
import app.core2.DownloadTask;
import app.core2.Downloader;
import app.core2.FutureHolder;
import app.measurement.IntentHandler;
import app.shared.TaggedDelegate;
import app.task.TaskGroup;
import app.ui.AutoTuneFragment;
import app.ui.SavedListFragment;
import app.ui.M3uLoader;
import app.ui.UpdateDialogFragment;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.SearchTextWatcher;
import com.rallevan.live.manager.CustomLayoutManager;
import com.google.android.gms.internal.measurement.tc_2;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import app.live.list.ChannelsAdapter;

import ads.mediation.AdConfig;
import ads.mediation.AdMavenManager;
import ads.mediation.InitListener;
import ads.mediation.TvGuard;

import analytics.EventCollector;
import analytics.EventStamp;

import audio.AudioHelper;

import app.databinding.DishBinding;
import downloads.UpdateViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import commands.CommandPayload;

import components.ItemQueue;
import components.ReleasableTask_provider;

import dispatchers.ListenerFactory;
import dispatchers.ResultDispatcher;

import downloads.HeadersHolder;
import downloads.ProgressCallback;
import downloads.Response;
import downloads.SliceInfo;
import downloads.SliceSnapshot;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import engine.SettingsHost;
import engine.SettingsUpdate;
import engine.SnapshotEvent;
import engine.UpdateClickListener;

import entities.FavouriteChannel;

import errors.ErrorMessage;

import events.EventTask;

import executors.TaskFuture;
import executors.ThreadPolicyHolder;

import fonts.FontApplier;

import futures.PendingResult;

import app.callbacks.ChannelSelectListener;

import downloads.ApkUpdater;
import holders.SettingsHolder;

import hosts.PlaylistEditorHost;
import hosts.StateSink;

import loading.FetchTask;

import logging.LogTask;

import media.ConfigSnapshot;
import media.ConnectionRequest;
import media.StateHolder;

import app.config.EventInfo;

import notices.EmptyResult;

import observers.ValueObserver;

import options.Logging;
import options.NetworkType;
import options.Policy;
import options.Priority;
import requests.RequestBuilder;

import pairs.RequestPair;

import player.CommandSink;
import player.ConfigKey;

import progress.ProgressListener;
import progress.Releaser;

import providers.ConsumerSlot;
import providers.ProviderSlot;

import requests.DownloadBlock;
import requests.DownloadRequest;

import results.ResultListener;

import app.common.IndexedLambda;

import slices.SliceUtils;

import streaming.FetchSession;
import streaming.Registry;
import streaming.RequestInfo;

import tracking.CompletionTracker;

import utilities.CommandFunction;
import androidx.media3.common.util.Util;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All three fields are final and set once in the constructor, so an instance can be built on one
 * thread and run on another.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run(): codes 0 to 28 have their own cases, and any other value falls
     * through to the intent handler.
     */
    public final int type;
    /**
     * The object acted upon. Its required class depends on type, and a mismatch fails with
     * ClassCastException in run().
     */
    public final Object target;
    /**
     * The argument for the chosen job. It is cast in the same way as target, so it must match the
     * class that type's case expects.
     */
    public final Object payload;

    public TaskRunner(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Streams one byte range of a download into the task's callback. It keeps a per-slice file
     * holding only the count of bytes already written, so a restart resumes from start plus
     * downloaded. Errors are stored in task.error rather than thrown, and task.finish() runs in
     * every outcome.
     */
    private final void downloadSlice() {
        DownloadTask task = (DownloadTask) this.target;
        SliceInfo slice = (SliceInfo) this.payload;
        try {
            // Names the thread after namespace, id and slice index for logs; a failure to rename
            // is ignored.
            Thread.currentThread().setName(task.info().namespace + "-" + task.info().id + "-Slice-" + slice.index);
        } catch (Exception ignored) {}

        // Snapshot handed to progress listeners; only its downloaded field changes after this
        // point.
        SliceSnapshot snapshot = new SliceSnapshot();
        snapshot.key = slice.key;
        snapshot.index = slice.index;
        snapshot.downloaded = slice.downloaded;
        snapshot.start = slice.start;
        snapshot.end = slice.end;

        DownloadRequest request = task.info();
        long start = slice.start;
        long end = slice.end;
        // Resume point. For example, start 1000, end 5000 and downloaded 200 request bytes from
        // 1200.
        long offset = start + slice.downloaded;

        // Block covering offset to end, tagged with a one-based slice number.
        DownloadBlock block = SliceUtils.createBlock(request, offset, end, null, slice.index + 1, 8);
        Response response = null;
        RandomAccessFile file = null;
        
        try {
            // The slice file is opened read-write and rewritten after every chunk.
            File sliceFile = SliceUtils.ensureFile(SliceUtils.sliceFileName(slice.key, slice.index, task.directory));
            file = new RandomAccessFile(sliceFile, "rw");
            response = task.client.open(block, task.options);

            // A stop or cancel ends quietly. Otherwise a missing or unsuccessful response becomes
            // an e0_2 with a reason string, which the catch below stores in task.error.
            if (task.cancelled || task.stopped || response == null || !response.success) {
                if (response == null && !task.stopped && !task.cancelled) {
                    throw new e0_2("empty_response_body", false);
                } else if (response != null && !response.success && !task.stopped && !task.cancelled) {
                    throw new e0_2("request_not_successful", false);
                } else if (!task.stopped && !task.cancelled) {
                    throw new e0_2("unknown", false);
                }
            } else {
                task.client.prepare(block);

                byte[] buffer = new byte[8192];
                InputStream stream = response.stream;
                int bytesRead = stream != null ? stream.read(buffer, 0, 8192) : -1;

                long sliceEnd = slice.end;
                // A non-positive end is treated as 0, so a bounded slice gets a non-positive
                // remaining count and the loop exits on its first check.
                if (sliceEnd < 1) sliceEnd = 0;
                // In the example above, remaining is 5000 - 1200 = 3800 bytes.
                long remainingBytes = sliceEnd - (slice.start + slice.downloaded);
                long startTimeNs = System.nanoTime();

                // Each pass writes one chunk and then reads the next. It stops at end of stream,
                // on stop or cancel, or, for a bounded slice, when no bytes remain.
                while (true) {
                    if (!task.unlimited && remainingBytes <= 0L || bytesRead == -1 || task.stopped || task.cancelled) {
                        break;
                    }
                    int nextRead;
                    // For example, 8192 bytes read with 3800 remaining writes only 3800, and
                    // nextRead is set to -1 so the loop ends after that write.
                    if (!task.unlimited && bytesRead > remainingBytes) {
                        // Trim the chunk to the slice end and stop after writing it
                        bytesRead = (int) remainingBytes;
                        nextRead = -1;
                    } else {
                        nextRead = bytesRead;
                    }
                    
                    // Absolute position of this chunk in the whole file, passed to the callback
                    // before the bytes themselves.
                    long pos = slice.start + slice.downloaded;
                    // All slices of one task share task.lock. The setPosition-then-write pair from
                    // different slice threads therefore cannot interleave, and the stop and cancel
                    // checks see one consistent state.
                    synchronized (task.lock) {
                        if (!task.stopped && !task.cancelled) {
                            ProgressCallback callback = task.callback;
                            if (callback != null) callback.setPosition(pos);
                            
                            ProgressCallback cb2 = task.callback;
                            if (cb2 != null) cb2.write(bytesRead, buffer);
                            
                            // Checked again because the task may have been stopped during the
                            // write; the counters advance only while it is still running.
                            if (!task.stopped && !task.cancelled) {
                                long written = bytesRead;
                                slice.downloaded += written;
                                // Truncating and then writing one long keeps the file at exactly
                                // eight bytes: the bytes downloaded so far in this slice.
                                file.seek(0L);
                                file.setLength(0L);
                                file.writeLong(slice.downloaded);
                                task.bytesDone += written;
                            }
                            
                            // Progress is throttled through SliceUtils.timeElapsed with 2000
                            // rather than sent per chunk, and the timer restarts after each check
                            // that passes.
                            if (SliceUtils.timeElapsed(startTimeNs, System.nanoTime(), 2000L)) {
                                if (!task.stopped && !task.cancelled) {
                                    snapshot.downloaded = slice.downloaded;
                                    ProgressListener listener = task.listener;
                                    if (listener != null) listener.onProgress(task.info(), snapshot, task.extra);
                                }
                                startTimeNs = System.nanoTime();
                            }
                        }
                    }

                    // A nextRead of -1 from a trimmed chunk skips the read below, which ends the
                    // loop.
                    bytesRead = nextRead;
                    if (!task.stopped && !task.cancelled && bytesRead != -1) {
                        InputStream nextStream = response.stream;
                        bytesRead = (nextStream != null) ? nextStream.read(buffer, 0, 8192) : -1;
                        if (!task.unlimited) {
                            // Recomputed from the updated downloaded count after every write;
                            // unlimited slices never consult it.
                            remainingBytes = sliceEnd - (slice.start + slice.downloaded);
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Any failure, including the e0_2 thrown above, is logged and kept on the task instead
            // of propagating.
            task.logger.error("FileDownloader downloads slice " + slice, exception);
            task.error = exception;
        } finally {
            // The response and the file are closed independently, and each ignores its own close
            // failure.
            if (response != null) {
                try {
                    task.client.close(response);
                } catch (Exception ignored) {
                    task.logger.getClass();
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (Exception ignored) {
                    task.logger.getClass();
                }
            }
            // Called on success, stop, cancel and error alike, so the task always learns this
            // slice's work has ended.
            task.finish();
        }
    }

    /**
     * Hands slot to the waiting consumer exactly once; a second call finds state no longer EMPTY
     * and throws IllegalStateException. The consumer is taken and cleared under the holder's lock
     * but called outside it, so consumer code never runs while the lock is held.
     */
    private final void provideValue() {
        ReleasableTask_provider holder = (ReleasableTask_provider) this.target;
        ProviderSlot slot = (ProviderSlot) this.payload;
        ConsumerSlot consumer;
        if (holder.state != ReleasableTask_provider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        synchronized (holder) {
            consumer = holder.consumer;
            holder.consumer = null;
            holder.state = slot;
        }
        consumer.accept(slot);
    }

    /**
     * Runs under the queue's lock. Before the queue has an items list, the unresolved slot itself
     * is parked in pending. Afterwards the slot's value is fetched with get() and stored directly.
     */
    private final void addItem() {
        ItemQueue queue = (ItemQueue) this.target;
        ProviderSlot ref = (ProviderSlot) this.payload;
        synchronized (queue) {
            if (queue.items == null) {
                queue.pending.add(ref);
            } else {
                queue.items.add(ref.get());
            }
        }
    }

    /**
     * Reaches the event collector through the holder's host and the settings host. It then
     * dispatches an EventTask carrying the update under code 1020, stamped with the tracker's
     * current key.
     */
    private final void attachListener() {
        SettingsHolder holder = (SettingsHolder) this.target;
        SettingsUpdate update = (SettingsUpdate) this.payload;
        synchronized (update) {}
        PlaylistEditorHost view = (PlaylistEditorHost) holder.host;
        int sdkInt = Util.SDK_INT;
        EventCollector collector = ((UpdateClickListener) view).settingsHost.collector;
        EventStamp stamp = collector.createStamp((ConfigKey) collector.tracker.currentKey);
        collector.dispatch(stamp, 1020, new EventTask(stamp, update, 17));
    }

    /**
     * Each case casts target and payload to the classes its code expects, so a wrong pairing fails
     * with ClassCastException.
     */
    @Override
    public final void run() {
        int kind = this.type;
        switch (kind) {
            case 0: {
                ReleasableTask task = (ReleasableTask) this.target;
                ConnectionRequest request = (ConnectionRequest) this.payload;
                TaskHost host = task.host;
                // Work is created only while the host has active users and this task has not been
                // released; otherwise the request is dropped.
                if (host.activeCount != 0 && !task.released) {
                    Looper looper = host.looper;
                    looper.getClass();
                    // The result is recorded on the task, and the task is added to host.pending.
                    DetailFragment value = host.createTask(looper, task.callback, request, false);
                    task.pending = value;
                    host.pending.add(task);
                    break;
                }
                break;
            }
            case 1: {
                FetchSession session = (FetchSession) this.target;
                RequestInfo info = (RequestInfo) this.payload;
                TaggedDelegate delegate = session.delegate;
                Uri uri = info.uri;
                Registry registry = (Registry) delegate.target;
                // Looks up the loader registered for the request's URI and forces a reload of it.
                FetchTask loader = (FetchTask) registry.tracker.loaders.get(uri);
                loader.reload(true);
                break;
            }
            case 2:
                ((FontApplier) this.target).apply((Typeface) this.payload);
                break;
            case 3: {
                FetchTask task2 = (FetchTask) this.target;
                Uri uri2 = (Uri) this.payload;
                // Clears the active flag before loading the given URI.
                task2.active = false;
                task2.load(uri2);
                break;
            }
            case 4: {
                String url = (String) this.target;
                Context context = (Context) this.payload;
                try {
                    // Stores the parsed config in the manager's static field, then posts code 5 to
                    // the main handler so SDK initialisation runs there with the same context.
                    AdConfig config = AdMavenManager.config = AdConfig.parse(InitListener.readConfig(url));
                    AdMavenManager.mainHandler.post(new TaskRunner(5, context, config));
                } catch (Throwable throwable) {
                    // Falls back to the exception's simple class name when it has no message, so
                    // the error text always names something.
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = throwable.getClass().getSimpleName();
                    }
                    String errorMessage = "could not load Ad-Maven config: ".concat(message);
                    Log.e("AdMavenAds", errorMessage, throwable);
                    AdMavenManager.mainHandler.post(new ErrorMessage(errorMessage, 1));
                }
                break;
            }
            case 5: {
                Context context = (Context) this.target;
                AdConfig config = (AdConfig) this.payload;
                Handler handler = AdMavenManager.mainHandler;
                // Sets consent, do-not-track and child-directed flags before init, then
                // initialises with the partner id and key taken from the config.
                try {
                    MBridgeConstans.DEBUG = false;
                    com.mbridge.msdk.out.MBridgeSDK instance = MBridgeSDKFactory.getMBridgeSDK();
                    instance.setConsentStatus(context, 1);
                    instance.setDoNotTrackStatus(context, false);
                    instance.setCoppaStatus(context, false);
                    instance.init(instance.getMBConfigurationMap(config.partnerAppId, config.partnerAppKey), context, new InitListener());
                } catch (Throwable throwable) {
                    // On failure, the initialized flag is cleared and the error text is stored and
                    // reported, so later callers can see why init did not complete.
                    AdMavenManager.initialized = false;
                    String message = throwable.getMessage();
                    AdMavenManager.configError = message != null ? message : throwable.getClass().getSimpleName();
                    Log.e("AdMavenAds", "initialization threw", throwable);
                    AdMavenManager.notifyPendingFailure(AdMavenManager.configError);
                }
                break;
            }
            case 6: {
                // Held through a WeakReference so this runnable does not keep the activity alive.
                // A collected, finishing or destroyed activity is skipped.
                Reference reference = (WeakReference) this.target;
                TvGuard closer = (TvGuard) this.payload;
                Activity activity = (Activity) reference.get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Log.i("AdMavenAds", "closing ad on TV");
                    activity.finish();
                    Handler handler = closer.handler;
                    IndexedLambda scheduler = closer.scheduler;
                    // After finishing, code 13 for the closer's scheduler is posted with a 1500 ms
                    // delay.
                    handler.postDelayed(new DispatchRunnable(13, scheduler), 1500L);
                }
                break;
            }
            case 7: {
                M3uLoader loader = (M3uLoader) this.target;
                StringBuilder builder = (StringBuilder) this.payload;
                loader.getClass();
                // Parses the whole accumulated text in a single call.
                loader.parse(builder.toString());
                break;
            }
            case 8: {
                AutoTuneFragment tvPage = (AutoTuneFragment) this.target;
                InputMethodManager imm = (InputMethodManager) this.payload;
                DishBinding binding = tvPage.binding;
                // binding is null once the view is gone, so the keyboard is requested only while
                // the search field exists.
                if (binding != null) {
                    imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 9: {
                SearchTextWatcher watcher = (SearchTextWatcher) this.target;
                String query = (String) this.payload;
                // The watcher's target is the fragment whose channel list is filtered by the typed
                // query.
                AutoTuneFragment tvPage = (AutoTuneFragment) watcher.target;
                tvPage.filterChannels(query);
                break;
            }
            case 10: {
                SavedListFragment channelPage = (SavedListFragment) this.target;
                // The page was left before its list was read: nothing to show.
                if (channelPage.binding == null) {
                    break;
                }
                List playlists = (List) this.payload;
                // The empty message appears for a null or empty list before anything is built.
                if (playlists == null || playlists.isEmpty()) {
                    ((TextView) channelPage.binding.emptyView).setVisibility(View.VISIBLE);
                }
                ArrayList channels = new ArrayList();
                if (playlists != null) {
                    int position = 0;
                    // Each saved item becomes an EventInfo with a zero-based position in list
                    // order.
                    for (Object itemObj : playlists) {
                        FavouriteChannel item = (FavouriteChannel) itemObj;
                        EventInfo info = new EventInfo();
                        String playlist = item.playlist;
                        String eventId = item.channel;
                        String data = item.data;
                        // Items with a playlist name are m3u entries. Their stored JSON array is
                        // replaced by a one-element array whose first object is tagged with
                        // playlist and channel. For example, [{a},{b}] becomes [{a, playlist,
                        // channel}]. Invalid JSON leaves data as stored.
                        boolean isEmpty = TextUtils.isEmpty(playlist);
                        if (!isEmpty) {
                            try {
                                JSONArray jsonArray = new JSONArray(data);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                jsonObject.put("playlist", playlist);
                                jsonObject.put("channel", eventId);
                                JSONArray updatedArray = new JSONArray().put(jsonObject);
                                data = updatedArray.toString();
                            } catch (JSONException | ArrayIndexOutOfBoundsException ignored) {}
                        }
                        info.eventId = eventId;
                        info.title = item.title;
                        info.url = data;
                        // m3u for playlist entries, custom for the rest.
                        info.image = !isEmpty ? "m3u" : "custom";
                        info.isLive = true;
                        info.position = position;
                        channels.add(info);
                        position++;
                    }
                }
                // The built list is kept on the page and also published on the application object
                // when one is set.
                channelPage.items = channels;
                ProApplication app = channelPage.app;
                if (app != null) {
                    app.channels = channels;
                }
                // The list is shown only when at least one channel was built.
                if (channels.isEmpty()) {
                    ((TextView) channelPage.binding.emptyView).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) channelPage.binding.emptyView).setVisibility(View.GONE);
                    ChannelsAdapter adapter = channelPage.adapter;
                    // The first load creates the adapter, the selection listener and the grid
                    // layout. Later loads only swap the data and scroll back to the top.
                    if (adapter == null) {
                        FragmentActivity currentActivity = channelPage.requireActivity();
                        ChannelsAdapter newAdapter = new ChannelsAdapter(
                                currentActivity,
                                channelPage.items,
                                app != null ? app.settings.bannerAds : ""
                        );
                        channelPage.adapter = newAdapter;
                        newAdapter.dialogLauncher = new ChannelSelectListener(6, channelPage);
                        ((RecyclerView) channelPage.binding.recyclerView).setAdapter(newAdapter);
                        
                        RecyclerView recyclerView = (RecyclerView) channelPage.binding.recyclerView;
                        channelPage.requireContext();
                        // Six columns on TV, three otherwise.
                        int spans = channelPage.isTv() ? 6 : 3;
                        recyclerView.setLayoutManager(new CustomLayoutManager(spans, channelPage.adapter));
                        
                        if (channelPage.app != null) {
                            channelPage.app.applyBottomPadding((RecyclerView) channelPage.binding.recyclerView);
                        }
                    } else {
                        adapter.updateChannels(channelPage.items);
                        ((RecyclerView) channelPage.binding.recyclerView).smoothScrollToPosition(0);
                    }
                }
                break;
            }
            case 11: {
                UpdateDialogFragment dialog = (UpdateDialogFragment) this.target;
                String message = (String) this.payload;
                // getActivity() returns null while the fragment is detached, and the toast is then
                // skipped.
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 12: {
                UpdateDialogFragment dialog = (UpdateDialogFragment) this.target;
                Runnable action = (Runnable) this.payload;
                // The action runs only while the dialog's binding exists and the fragment is
                // added, so callbacks arriving after dismissal do nothing.
                if (dialog.binding != null && dialog.isAdded()) {
                    action.run();
                }
                break;
            }
            case 13: {
                DownloadRequest request2 = (DownloadRequest) this.target;
                DownloadManager manager = (DownloadManager) this.payload;
                try {
                    // Names the thread after namespace and id for logs; a failure to rename is
                    // ignored.
                    Thread.currentThread().setName(request2.namespace + "-" + request2.id);
                } catch (Exception ignored) {}
                boolean started = false;
                try {
                    Downloader downloadTask = manager.createDownloader(request2);
                    // Under the manager's lock, the downloader is registered only if its id is
                    // still present in activeDownloads. An id already removed is not started.
                    synchronized (manager.lock) {
                        if (manager.activeDownloads.containsKey(request2.id)) {
                            ApkUpdater updater = manager.updater;
                            ListenerFactory factory = (ListenerFactory) manager.settings.listenerFactory;
                            ProgressListener listener = new ProgressListener(updater, factory);
                            downloadTask.setListener(listener);
                            manager.activeDownloads.put(request2.id, downloadTask);
                            manager.registry.register(request2.id, downloadTask);
                            manager.logger.debug("DownloadManager starting download " + request2);
                            started = true;
                        }
                    }
                    // run() is called outside the lock, so the download itself never holds
                    // manager.lock.
                    if (started) {
                        downloadTask.run();
                    }
                    manager.finishRequest(request2);
                    manager.queueHandler.notifyChanged();
                } catch (Exception exception) {
                    manager.logger.error("DownloadManager failed to start download " + request2, exception);
                } finally {
                    manager.finishRequest(request2);
                    Releaser releaser = manager.releaser;
                    // When a releaser exists, a log task is posted to its handler in every
                    // outcome.
                    if (releaser != null) {
                        releaser.handler.post(new LogTask(2, releaser, "LibGlobalFetchLib"));
                    }
                }
                break;
            }
            case 14:
                downloadSlice();
                break;
            case 15:
                ((CommandFunction) this.target).accept(this.payload);
                break;
            case 16:
                ((CommandSink) this.target).submit((CommandPayload) this.payload);
                break;
            case 17:
                provideValue();
                break;
            case 18:
                addItem();
                break;
            case 19: {
                TaskGroup group = (TaskGroup) this.target;
                ArrayList items = (ArrayList) this.payload;
                // Initial capacity is the input size, or 10 when the helper cannot determine one.
                ArrayList copiedPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                int index = 0;
                int size = items.size();
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    RequestPair pair = (RequestPair) item;
                    DownloadRequest requestData = (DownloadRequest) pair.first;
                    String requestUrl = requestData.url;
                    String requestFile = requestData.file;
                    // Builds a new RequestBuilder for each pair, carrying over url, file, group,
                    // extras, network, priority, logging, flags and headers.
                    RequestBuilder builder = new RequestBuilder(requestUrl, requestFile);
                    builder.groupId = requestData.groupId;
                    // Extras
                    Map srcExtras = requestData.extras;
                    Map builderExtras = builder.extras;
                    builderExtras.putAll(srcExtras);
                    // Network
                    NetworkType networkType = requestData.networkType;
                    builder.networkType = networkType;
                    // Priority
                    Policy priority = requestData.priority;
                    builder.priority = priority;
                    // Logging
                    Logging logging = requestData.logging;
                    builder.logging = logging;
                    // Flags
                    builder.tag = requestData.tag;
                    builder.enqueueFlag = requestData.enqueueFlag;
                    // Headers
                    HeadersHolder srcHeadersHolder = requestData.headers;
                    Map headers = MapsKt.toMutableMap(srcHeadersHolder.values);
                    builder.headers = new HeadersHolder(headers);
                    // Retry
                    int retryCount = requestData.maxAttempts;
                    // A negative attempt count throws IllegalArgumentException. The exception
                    // leaves run() and abandons the whole batch without posting any result; 0 is
                    // accepted.
                    if (retryCount < 0) {
                        throw new IllegalArgumentException("The maximum number of attempts has to be greater than -1");
                    }
                    builder.maxAttempts = retryCount;
                    Object extra = pair.second;
                    RequestPair copied = new RequestPair(builder, extra);
                    copiedPairs.add(copied);
                }
                UpdateViewModel vm = (UpdateViewModel) group.model;
                ResultListener onResult = (ResultListener) group.onResult;
                ResultListener onError = (ResultListener) group.onError;
                // Only the first copied pair is reported. If its second element is not
                // Priority.NONE it goes to onResult, otherwise to onError, each posted on the
                // model's handler. An empty input posts EmptyResult to onResult instead.
                List result = copiedPairs;
                if (!((Collection) result).isEmpty()) {
                    RequestPair firstPair = (RequestPair) CollectionsKt.first(result);
                    if (firstPair.second != Priority.NONE) {
                        ((Handler) vm.handler).post(new ResultDispatcher(onResult, firstPair, 0));
                    } else {
                        ((Handler) vm.handler).post(new ResultDispatcher(onError, firstPair, 1));
                    }
                } else {
                    ((Handler) vm.handler).post(new EmptyResult(3, onResult));
                }
                break;
            }
            case 20: {
                ChannelSelectListener banner = (ChannelSelectListener) this.target;
                Drawable drawable = (Drawable) this.payload;
                // Shows the drawable; an animated GIF must also be started before it plays.
                banner.showImage(drawable, true);
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).start();
                }
                break;
            }
            case 21: {
                ThreadPolicyHolder holder = (ThreadPolicyHolder) this.target;
                Runnable action = (Runnable) this.payload;
                // Priority and StrictMode policy are applied to the current thread before the
                // action runs and are not restored afterwards, so they remain in effect on that
                // thread.
                android.os.Process.setThreadPriority(holder.priority);
                StrictMode.ThreadPolicy policy = holder.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                action.run();
                break;
            }
            case 22: {
                Callable callable = (Callable) this.target;
                PendingResult future = (TaskFuture) ((FutureHolder) this.payload).future;
                try {
                    // The callable's value or its exception is delivered through the future, so
                    // nothing is thrown out of run().
                    future.set(callable.call());
                } catch (Exception exception) {
                    future.setException(exception);
                }
                break;
            }
            case 23: {
                Runnable task3 = (Runnable) this.target;
                CompletionTracker releasable = (CompletionTracker) this.payload;
                try {
                    task3.run();
                } finally {
                    // done() runs even if the task throws, so the tracker is always notified; the
                    // exception still propagates.
                    releasable.done();
                }
                break;
            }
            case 24: {
                Context context = (Context) this.target;
                tc_2 setup = (tc_2) this.payload;
                // Caches the system AudioManager in AudioHelper's static field before calling
                // setup.e().
                AudioManager audio = (AudioManager) context.getSystemService("audio");
                AudioHelper.audioManager = audio;
                setup.e();
                break;
            }
            case 25:
                ((StateSink) ((StateHolder) ((SettingsHolder) this.target).host).sink).getClass();
                break;
            case 26: {
                SettingsHolder holder8 = (SettingsHolder) this.target;
                ConfigSnapshot snapshot = (ConfigSnapshot) this.payload;
                PlaylistEditorHost host2 = (PlaylistEditorHost) holder8.host;
                int sdkInt = Util.SDK_INT;
                SettingsHost settings = ((UpdateClickListener) host2).settingsHost;
                // Stores the snapshot on the settings host, then sends it as a SnapshotEvent under
                // code 25.
                settings.configSnapshot = snapshot;
                settings.events.send(25, new SnapshotEvent(snapshot));
                break;
            }
            case 27:
                attachListener();
                break;
            case 28: {
                ValueObserver observer = (ValueObserver) this.target;
                String value = (String) this.payload;
                Boolean bool = Boolean.FALSE;
                // Passes FALSE together with the string to the observer.
                observer.update(bool, value);
                break;
            }
            default:
                ((IntentHandler) this.target).handle((Intent) this.payload);
                break;
        }
    }
}
