/*
 * Adapts a single object to many callback and factory interfaces: audio sink events, stream
 * reading, menu callbacks, window-inset handling, period preparation, logging and object creation.
 * Each instance stores an int kind and an Object target. Every method casts target to the one type
 * it needs and delegates to it, so an instance only works for the methods that match what its
 * constructor stored. The methods get, toString and onApplyWindowInsets switch on kind to choose a
 * branch. The constructors set kind, and where needed build the target, so no other setup is
 * needed before use.
 */
package app.shared;

import events.EventDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import coordinator.InsetsCoordinatorLayout;

import category.CategoryClickListener;

import split.SplitIterator;
import split.TextSplitter;

import detail.DetailFragment;

import factory.ArgumentPair;

import com.rallevan.live.activities.SupportActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import renderer.WakeupListener;

import audio.AudioEventTask;
import audio.AudioTrackConfig;
import audio.CheckedChangeListener;
import audio.SinkListener;

import app.dispatch.KeyRequest;
import app.dispatch.ProvisionRequest;
import app.dispatch.PlaylistEditorHost;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.resource.ByteReader;
import app.resource.EndOfStreamException;

import app.measurement.MeasurementService;
import app.measurement.MeasurementRuntime;
import app.measurement.EventLogger;
import app.measurement.ServiceLogger;
import app.measurement.LogEventTask;

import menu.MenuCallback;
import menu.MenuModel;
import menu.SettingsDialogFragment;

import widget.FitWindowsApi29;
import widget.MenuHostCallback;
import widget.MenuPresenterHost;
import widget.ViewHostCallback;
import widget.ViewReflection;

import source.LoadCallback;
import source.Loadable;
import source.TrackGroupList;

import tasks.ChannelLayoutManager;
import tasks.CompletionListener;

import model.SourceConfig;

import insets.AppListTypeToken;
import insets.InsetsImpl;
import insets.LayoutConfig;
import insets.RootInsets;
import insets.ViewSupport;
import insets.WindowInsetsWrapper;

import media.TrackGroup;

import schema.ColumnInfo;
import schema.IndexInfo;
import schema.TableSchema;

import dbutil.SchemaReader;

import sqlite.DatabaseWrapper;

import migration.ValidationResult;

import inject.InstanceFactory;

import supply.ValueSupplier;

import create.ObjectCreator;

import config.ConfigSource;

import holder.ValueHolder;

import client.ConfiguredClient;

import di.InstanceProvider;

import persistence.EventDatabaseHelper;

import combine.CombinedConfig;

import coroutines.SuspendedCall;

import track.CapabilitiesListener;

import logging.Logger;

import delegate.ActivityDelegate;

import app.resources.ColorIds;

import period.ChildPeriod;
import period.MergingPeriod;

import timing.Throttle;

import textview.TextViewHelper;

import coordinator.ChildLayoutParams;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import androidx.viewbinding.ViewBindings;

import transport.cct.TaggedDispatcher;

import com.rallevan.live.dialog.DismissDialogListener;
import com.rallevan.live.dialog.DialogActionListener;

/**
 * Every interface method is a thin adapter over target, so calling a method that does not match
 * the stored object fails with a ClassCastException rather than doing nothing.
 */
public final class TaggedDelegate implements DetailFragment, InstanceFactory, CompletionListener, ValueSupplier, AppListTypeToken, SinkListener, ViewHostCallback, PlaylistEditorHost, ObjectCreator, LoadCallback, ByteReader, EventLogger, MenuCallback, MenuHostCallback {
    /**
     * Fixed at construction; read only by the methods that switch on it, and assigned directly by
     * the typed constructors (5, 16, 20, 21).
     */
    public final int kind;
    /**
     * Holds the per-kind collaborator: an input stream, a dialog, a merging period, a menu
     * presenter, a listener and so on. Public and mutable, so it can be replaced after
     * construction.
     */
    public Object target;

    public static volatile TaggedDelegate sInstance;

    /**
     * Generic constructor: the caller supplies both the tag and the collaborator, and nothing is
     * checked against the kind.
     */
    public TaggedDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.target = delegate;
    }

    /**
     * Builds a default target from the kind alone: kind 2 leaves target null, 6 gets a counter
     * starting at zero, 17 gets a 500 ms throttle, 22 gets a concurrent map sized 16, and every
     * other kind gets an empty HashSet. snapshot depends on that HashSet.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            case 6:
                this.target = new AtomicInteger(0);
                return;
            case 17:
                this.target = new Throttle(500L);
                return;
            case 22:
                this.target = new ConcurrentHashMap(16);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * Forwards the release to the listener's event dispatcher by posting a task on its handler.
     * When the dispatcher has no handler the event is dropped silently, and the same rule holds
     * for every audio callback below.
     */
    @Override
    public void onAudioTrackReleased(AudioTrackConfig config) {
        EventDispatcher dispatcher = ((CheckedChangeListener) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(9, dispatcher, config));
        }
    }

    /**
     * Ignores the uuid and the request and always answers with the byte array given to the byte[]
     * constructor.
     */
    @Override
    public byte[] executeKeyRequest(UUID uuid, KeyRequest request) {
        return (byte[]) this.target;
    }

    /**
     * Provisioning is not supported by this adapter; any call throws at once.
     */
    @Override
    public byte[] executeProvisionRequest(ProvisionRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onAudioTrackInitialized(AudioTrackConfig config) {
        EventDispatcher dispatcher = ((CheckedChangeListener) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(1, dispatcher, config));
        }
    }

    /**
     * Tag 16 pairs with executeKeyRequest. requireNonNull rejects a null array here, so the key
     * request never returns null.
     */
    public TaggedDelegate(byte[] bytes) {
        this.kind = 16;
        Objects.requireNonNull(bytes);
        this.target = bytes;
    }

    /**
     * Underrun details are copied into the posted task as-is, with no check on their ranges.
     */
    @Override
    public void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        EventDispatcher dispatcher = ((CheckedChangeListener) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
        }
    }

    /**
     * Tag 21 wraps the given text view in a new helper instead of storing the view itself.
     */
    public TaggedDelegate(TextView delegate) {
        this.kind = 21;
        this.target = new TextViewHelper(delegate);
    }

    /**
     * The error is logged on the calling thread before anything is posted, so it is recorded even
     * when the dispatcher has no handler.
     */
    @Override
    public void onSinkError(Exception exc) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        EventDispatcher dispatcher = ((CheckedChangeListener) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(5, dispatcher, exc));
        }
    }

    /**
     * Wakes the listener directly on the calling thread; nothing is posted.
     */
    @Override
    public void onWakeup() {
        WakeupListener wakeupListener = ((CheckedChangeListener) this.target).wakeupListener;
        if (wakeupListener != null) {
            wakeupListener.wakeUp();
        }
    }

    /**
     * Builds a cancel-proof error dialog from an inflated layout. The no-title window feature
     * must be requested before content is set. All four child
     * views must exist, or construction fails.
     */
    public TaggedDelegate(SupportActivity activity, TaggedDispatcher taggedDispatcher) {
        this.kind = 5;
        Dialog dialog = new Dialog(activity);
        this.target = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(activity).inflate(LayoutIds.dialog_error, null, false);
        // missingId always holds the id of the lookup in progress, so the exception at the end can
        // name exactly which view was absent.
        int missingId = ViewIds.btnDialogClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(layout, missingId);
        if (imageView != null) {
            missingId = ViewIds.btnDialogReload;
            TextView textView = (TextView) ViewBindings.findChildViewById(layout, missingId);
            if (textView != null) {
                missingId = ViewIds.btnReOpenAds;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(layout, missingId);
                if (linearLayout != null) {
                    missingId = ViewIds.tvDialogTitle;
                    // The title view only needs to exist; it is never kept or changed.
                    if (((TextView) ViewBindings.findChildViewById(layout, missingId)) != null) {
                        dialog.setContentView((CardView) layout);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        if (dialog.getWindow() != null) {
                            // A transparent window background lets the card's own shape show. The
                            // window matches the parent's width and wraps its content's height.
                            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        // The close icon and the reload text share one listener class; the second
                        // argument tells them apart.
                        imageView.setOnClickListener(new DismissDialogListener(this, 0));
                        textView.setOnClickListener(new DismissDialogListener(this, 1));
                        linearLayout.setOnClickListener(new DialogActionListener(0, this, taggedDispatcher));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(missingId)));
    }

    /**
     * Compares the live "requests" table against a hard-coded expected schema and reports a
     * mismatch as a failed result. The message embeds both schemas' text so the difference can be
     * read directly.
     */
    public static ValidationResult verifyRequestsSchema(CategoryClickListener CategoryClickListener) {
        // The capacity of 20 matches the number of columns added below.
        HashMap hashMap = new HashMap(20);
        // _id is the only column built with 1 as its first argument. Every other column passes 0.
        hashMap.put("_id", new ColumnInfo(1, 1, "_id", "INTEGER", null, true));
        hashMap.put("_namespace", new ColumnInfo(0, 1, "_namespace", "TEXT", null, true));
        hashMap.put("_url", new ColumnInfo(0, 1, "_url", "TEXT", null, true));
        hashMap.put("_file", new ColumnInfo(0, 1, "_file", "TEXT", null, true));
        hashMap.put("_group", new ColumnInfo(0, 1, "_group", "INTEGER", null, true));
        hashMap.put("_priority", new ColumnInfo(0, 1, "_priority", "INTEGER", null, true));
        hashMap.put("_headers", new ColumnInfo(0, 1, "_headers", "TEXT", null, true));
        hashMap.put("_written_bytes", new ColumnInfo(0, 1, "_written_bytes", "INTEGER", null, true));
        hashMap.put("_total_bytes", new ColumnInfo(0, 1, "_total_bytes", "INTEGER", null, true));
        hashMap.put("_status", new ColumnInfo(0, 1, "_status", "INTEGER", null, true));
        hashMap.put("_error", new ColumnInfo(0, 1, "_error", "INTEGER", null, true));
        hashMap.put("_network_type", new ColumnInfo(0, 1, "_network_type", "INTEGER", null, true));
        hashMap.put("_created", new ColumnInfo(0, 1, "_created", "INTEGER", null, true));
        // _tag is the only column whose last argument is false. Every other column passes true.
        hashMap.put("_tag", new ColumnInfo(0, 1, "_tag", "TEXT", null, false));
        hashMap.put("_enqueue_action", new ColumnInfo(0, 1, "_enqueue_action", "INTEGER", null, true));
        hashMap.put("_identifier", new ColumnInfo(0, 1, "_identifier", "INTEGER", null, true));
        hashMap.put("_download_on_enqueue", new ColumnInfo(0, 1, "_download_on_enqueue", "INTEGER", null, true));
        hashMap.put("_extras", new ColumnInfo(0, 1, "_extras", "TEXT", null, true));
        hashMap.put("_auto_retry_max_attempts", new ColumnInfo(0, 1, "_auto_retry_max_attempts", "INTEGER", null, true));
        hashMap.put("_auto_retry_attempts", new ColumnInfo(0, 1, "_auto_retry_attempts", "INTEGER", null, true));
        // An empty set, passed as the third schema argument.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(2);
        // The _file index is built with true and the _group/_status index with false. Both list
        // their columns in ascending order.
        hashSet2.add(new IndexInfo("index_requests__file", Arrays.asList("_file"), Arrays.asList("ASC"), true));
        hashSet2.add(new IndexInfo("index_requests__group__status", Arrays.asList("_group", "_status"), Arrays.asList("ASC", "ASC"), false));
        TableSchema expected = new TableSchema("requests", hashMap, hashSet, hashSet2);
        // The schema is read from the database through the wrapper, and equality below compares
        // tables, columns and indexes as whole objects.
        TableSchema found = SchemaReader.read(new DatabaseWrapper(CategoryClickListener), "requests");
        if (!expected.equals(found)) {
            return new ValidationResult(false, "requests(com.tonyodev.fetch2.database.DownloadInfo).\n Expected:\n" + expected + "\n Found:\n" + found, 2);
        }
        // A match returns a success with no message. Both outcomes carry the same trailing value,
        // 2.
        return new ValidationResult(true, null, 2);
    }

    /**
     * Sets the flag on the wakeup listener's owner rather than calling it. A missing listener
     * means the sleep notice is ignored.
     */
    @Override
    public void onSleep() {
        WakeupListener wakeupListener = ((CheckedChangeListener) this.target).wakeupListener;
        if (wakeupListener != null) {
            wakeupListener.owner.sleeping = true;
        }
    }

    /**
     * The listener is read under the shared lock but called after the lock is released, so the
     * callback cannot deadlock against code holding that lock.
     */
    @Override
    public void onRendererCapabilitiesChanged() {
        CapabilitiesListener listener;
        CheckedChangeListener CheckedChangeListener = (CheckedChangeListener) this.target;
        synchronized (CheckedChangeListener.lock) {
            listener = CheckedChangeListener.capabilitiesListener;
        }
        if (listener != null) {
            listener.onCapabilitiesChanged();
        }
    }

    /**
     * Only raises a flag; the owner is expected to read and clear it on its own thread.
     */
    @Override
    public void onPositionDiscontinuity() {
        ((CheckedChangeListener) this.target).positionDiscontinuity = true;
    }

    /**
     * Uses the position-only task constructor; the value is passed on as-is.
     */
    @Override
    public void onPositionAdvanced(long positionMs) {
        EventDispatcher dispatcher = ((CheckedChangeListener) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, positionMs));
        }
    }

    @Override
    public void onSkipSilenceChanged(boolean enabled) {
        EventDispatcher dispatcher = ((CheckedChangeListener) this.target).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            // Posts a different task type from the other audio callbacks, with a selector of 1 and
            // the new setting.
            handler.post(new com.mbridge.msdk.system.f_2(1, dispatcher, enabled));
        }
    }

    /**
     * Like onPositionDiscontinuity, this only marks state for the owner to act on later.
     */
    @Override
    public void onBufferEmptying() {
        ((CheckedChangeListener) this.target).bufferEmptying = true;
    }

    /**
     * Fills buffer from index 0 until length bytes have been read or the stream ends, because a
     * single InputStream.read may return fewer bytes than asked.
     */
    @Override
    public int read(int length, byte[] buffer) throws IOException {
        int read = 0;
        int total = 0;
        // The loop condition also stores the last result in read, so the check below can tell a
        // clean end-of-stream from a finished request.
        while (total < length && (read = ((InputStream) this.target).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // Returns a partial count when the stream ends mid-way. For example, length 10 with only 4
        // bytes left returns 4. It throws only when the very first read hits the end. A length of
        // 0 never reads, so read stays 0 and 0 is returned.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    /**
     * Skips up to count bytes and returns how many were really passed. A negative count returns 0
     * without touching the stream.
     */
    @Override
    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = inputStream.skip(remaining);
            // InputStream.skip may return 0 without being at the end. Reading one byte tells the
            // two cases apart: -1 stops the loop, and any other value counts as one skipped byte.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        // For example, with count 10, the stream skipping 4 and then hitting the end, remaining
        // stays 6 and the method returns 4.
        return count - remaining;
    }

    /**
     * Returns the byte as 0 to 255 in a short, and throws instead of returning -1 at the end of
     * the stream.
     */
    @Override
    public short readUInt8() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    /**
     * Needs a target created by the default branch of the int constructor. The set is copied
     * under its lock, so later additions do not show through the returned view.
     */
    public Set snapshot() {
        Set unmodifiableSet;
        HashSet hashSet = (HashSet) this.target;
        synchronized (hashSet) {
            unmodifiableSet = Collections.unmodifiableSet(new HashSet(hashSet));
        }
        return unmodifiableSet;
    }

    /**
     * Big-endian: Java evaluates the left operand first, so the first byte becomes the high byte.
     * For example, bytes 0x12 then 0x34 give 0x1234, which is 4660.
     */
    @Override
    public int readUInt16() throws IOException {
        return (readUInt8() << 8) | readUInt8();
    }

    @Override
    public String toString() {
        // Kind 1 expects a String target and wraps it in angle brackets, so "abc" prints as
        // "<abc>". Every other kind uses the default Object form.
        switch (this.kind) {
            case 1:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    /**
     * The target must be an ArgumentPair whose first element is a source config and whose second
     * is a layout config. A new combined config is built on every call.
     */
    @Override
    public Object create() {
        ArgumentPair pair = (ArgumentPair) this.target;
        return new CombinedConfig((SourceConfig) pair.first, (LayoutConfig) pair.second);
    }

    /**
     * Turns the finished task into one outcome for the suspended call, which receives exactly one
     * of cancel, resume with the result, or resume with a failure value.
     */
    @Override
    public void onComplete(ChannelLayoutManager ChannelLayoutManager) {
        Exception exception = ChannelLayoutManager.getException();
        // An exception always wins, even if the task was also canceled. Cancellation is checked
        // only when the task had no exception.
        if (exception == null) {
            if (ChannelLayoutManager.canceled) {
                ((SuspendedCall) this.target).cancel(null);
                return;
            }
            ((SuspendedCall) this.target).resume(ChannelLayoutManager.getResult());
            return;
        }
        ((SuspendedCall) this.target).resume(kotlin.ResultKt.createFailure(exception));
    }

    /**
     * Any child asking to keep loading is reported to the callback as the merged period, so the
     * callback only ever sees the parent.
     */
    @Override
    public void onContinueLoadingRequested(Loadable loadable) {
        ChildPeriod childPeriod = (ChildPeriod) loadable;
        MergingPeriod mergingPeriod = (MergingPeriod) this.target;
        mergingPeriod.callback.onContinueLoadingRequested(mergingPeriod);
    }

    /**
     * Each child calls this once it is prepared. The counter is decremented each time, and only
     * the call that brings it to zero or below builds the combined list and reports the merged
     * period as prepared.
     */
    public void finalizeGroups() {
        MergingPeriod mergingPeriod = (MergingPeriod) this.target;
        int pending = mergingPeriod.pendingPreparations - 1;
        mergingPeriod.pendingPreparations = pending;
        if (pending > 0) {
            return;
        }
        // First pass counts the total groups so the array can be sized exactly. For example,
        // children with 2 and 3 groups give an array of 5.
        int totalGroups = 0;
        for (ChildPeriod child : mergingPeriod.children) {
            child.assertPrepared();
            totalGroups += child.trackGroups.length;
        }
        TrackGroup[] groups = new TrackGroup[totalGroups];
        int groupIndex = 0;
        // Second pass copies groups in child order, then group order within each child, so a
        // child's groups keep their relative position in the merged list.
        for (ChildPeriod child : mergingPeriod.children) {
            child.assertPrepared();
            int childGroupCount = child.trackGroups.length;
            for (int index = 0; index < childGroupCount; index++) {
                child.assertPrepared();
                groups[groupIndex] = child.trackGroups.get(index);
                groupIndex++;
            }
        }
        mergingPeriod.trackGroups = new TrackGroupList(groups);
        mergingPeriod.callback.onPrepared(mergingPeriod);
    }

    /**
     * Opening the presenter's own root menu is not forwarded and returns false. Any other menu is
     * passed to the presenter's callback if one is set.
     */
    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        MenuPresenterHost presenter = (MenuPresenterHost) this.target;
        if (menu == presenter.menu) {
            return false;
        }
        ((SettingsDialogFragment) menu).item.getClass();
        presenter.getClass();
        MenuCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onSubMenuOpened(menu);
        }
        return false;
    }

    /**
     * When a submenu closes, its whole root menu is closed first with false, and then the callback
     * hears about the original menu.
     */
    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SettingsDialogFragment) {
            ((SettingsDialogFragment) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((MenuPresenterHost) this.target).callback;
        if (callback != null) {
            callback.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    /**
     * A non-empty app id is logged later on the service's scheduler. An empty or null id only
     * produces a warning, and only if the runtime exists.
     */
    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        MeasurementService service = (MeasurementService) this.target;
        if (!TextUtils.isEmpty(appId)) {
            service.scheduler().post(new LogEventTask(this, appId, eventName, bundle));
            return;
        }
        MeasurementRuntime measurementRuntime = service.runtime;
        if (measurementRuntime != null) {
            ServiceLogger logger = measurementRuntime.logger;
            // The runtime's logger must be initialized before it is used; this check runs before
            // the warning is written.
            MeasurementRuntime.checkInitialized(logger);
            logger.warning.log(eventName, "AppId not known when logging event");
        }
    }

    /**
     * Each call builds a fresh object. Kind 7 expects a value holder containing a config source;
     * every other kind expects a provider of a Context and builds a database helper with its fixed
     * schema version and name.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 7:
                return new ConfiguredClient((ConfigSource) ((ValueHolder) this.target).value);
            default:
                return new EventDatabaseHelper((Context) ((InstanceProvider) this.target).get(), EventDatabaseHelper.SCHEMA_VERSION, "com.google.android.datatransport.events");
        }
    }

    /**
     * Returns a lazy iterator over matches of the splitter in the text; nothing is searched until
     * the iterator is advanced.
     */
    public Iterator findAll(TextSplitter splitter, CharSequence charSequence) {
        return new SplitIterator(this, splitter, charSequence);
    }

    /**
     * Tag 20 keeps only the edit text as the target; the layout argument is not stored.
     */
    public TaggedDelegate(TextInputLayout layout, TextInputEditText delegate) {
        this.kind = 20;
        this.target = delegate;
    }

    /**
     * Kind 10 keeps a coordinator layout's cached insets current. Every other kind adjusts the
     * action-mode bar and the status guard view under the top inset.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 10: {
                InsetsImpl impl = insets.impl;
                InsetsCoordinatorLayout coordinatorLayout = (InsetsCoordinatorLayout) this.target;
                // Work is skipped when the same insets arrive again, so repeated dispatches do not
                // trigger a new layout pass each time.
                if (!Objects.equals(coordinatorLayout.mLastInsets, insets)) {
                    coordinatorLayout.mLastInsets = insets;
                    boolean drawStatusBar = insets.getTop() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
                    // The layout must draw whenever a status-bar background is needed. Drawing may
                    // be skipped only when there is no top inset and no background.
                    coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            View childAt = coordinatorLayout.getChildAt(index);
                            WeakHashMap tags = ViewSupport.tags;
                            if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
            }
            // Repositions the action-mode view below the system bars, keeps a status guard view
            // sized to the top inset, and may report a smaller top inset to the children.
            default: {
                int originalTop = insets.getTop();
                ActivityDelegate delegate = (ActivityDelegate) this.target;
                Context context = delegate.context;
                int newTop = insets.getTop();
                View actionModeView = delegate.actionModeView;
                boolean showStatusGuard;
                int visibleState;
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    boolean layoutChanged = true;
                    // The margin and guard work is done only while the action-mode view is on
                    // screen. When hidden, its top margin is reset to 0 and the guard is hidden.
                    if (delegate.actionModeView.isShown()) {
                        // The two rects are created once and reused on later calls so applying
                        // insets does not allocate every time.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect insetsRect = delegate.tempRect1;
                        Rect localInsets = delegate.tempRect2;
                        insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                        ViewGroup subDecor = delegate.subDecor;
                        // From API 29 the fit computation is made through a helper. Older versions
                        // reach the hidden View method by reflection instead.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean lookupDone = ViewReflection.lookupDone;
                            FitWindowsApi29.computeFitSystemWindows(subDecor, insetsRect, localInsets);
                        } else {
                            // Look up the hidden View#computeFitSystemWindows once and cache it
                            if (!ViewReflection.lookupDone) {
                                // The flag is set before the lookup, so a failed lookup is never
                                // retried. The method then stays null and the computation is
                                // skipped.
                                ViewReflection.lookupDone = true;
                                try {
                                    ViewReflection.fitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    if (!ViewReflection.fitSystemWindowsMethod.isAccessible()) {
                                        ViewReflection.fitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method method = ViewReflection.fitSystemWindowsMethod;
                            if (method != null) {
                                try {
                                    method.invoke(subDecor, insetsRect, localInsets);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        // After the fit computation, insetsRect holds the insets the sub-decor did
                        // not consume, and these become the action-mode view's margins.
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        ViewGroup subDecorView = delegate.subDecor;
                        WeakHashMap tags = ViewSupport.tags;
                        // The root insets give the left and right margins for the guard; with no
                        // root insets both are 0.
                        WindowInsetsWrapper rootInsets = RootInsets.getRootWindowInsets(subDecorView);
                        int rootLeft;
                        if (rootInsets == null) {
                            rootLeft = 0;
                        } else {
                            rootLeft = rootInsets.getLeft();
                        }
                        int rootRight;
                        if (rootInsets == null) {
                            rootRight = 0;
                        } else {
                            rootRight = rootInsets.getRight();
                        }
                        boolean marginsChanged;
                        // Margins are written and flagged only when they differ, so
                        // setLayoutParams below runs only on a real change.
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                                && layoutParams.rightMargin == right) {
                            marginsChanged = false;
                        } else {
                            layoutParams.topMargin = top;
                            layoutParams.leftMargin = left;
                            layoutParams.rightMargin = right;
                            marginsChanged = true;
                        }
                        // The guard is created on the first positive top inset: it starts gone,
                        // matches the parent's width, is as tall as the top margin, and uses
                        // gravity 51, which is top plus left.
                        if (top > 0 && delegate.statusGuard == null) {
                            delegate.statusGuard = new View(context);
                            delegate.statusGuard.setVisibility(8);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                                    layoutParams.topMargin, 51);
                            params.leftMargin = rootLeft;
                            params.rightMargin = rootRight;
                            delegate.subDecor.addView(delegate.statusGuard, -1, params);
                        } else {
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = layoutParams.topMargin;
                                // An existing guard is resized only when its height or side
                                // margins differ from the new values.
                                if (height != topMargin || guardParams.leftMargin != rootLeft
                                        || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View currentGuard = delegate.statusGuard;
                        boolean hasGuard = currentGuard != null;
                        if (hasGuard && currentGuard.getVisibility() != 0) {
                            View guard = delegate.statusGuard;
                            // Chooses the light guard color when bit 0x2000 of the window's system
                            // UI visibility is set, and the dark color otherwise. This is done
                            // only while the guard is not visible.
                            guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? context.getColor(ColorIds.abc_decor_view_status_guard_light)
                                    : context.getColor(ColorIds.abc_decor_view_status_guard));
                        }
                        // When a guard exists and the action mode does not overlay the content,
                        // the top inset is treated as used here. For example, a top of 63 becomes
                        // 0 for the children.
                        if (!delegate.overlayActionMode && hasGuard) {
                            newTop = 0;
                        }
                        showStatusGuard = hasGuard;
                        layoutChanged = marginsChanged;
                        visibleState = 0;
                    } else {
                        int topMargin = layoutParams.topMargin;
                        visibleState = 0;
                        if (topMargin != 0) {
                            layoutParams.topMargin = 0;
                            showStatusGuard = false;
                        } else {
                            showStatusGuard = false;
                            layoutChanged = false;
                        }
                    }
                    // A hidden view whose top margin was already 0 needs no new layout params.
                    if (layoutChanged) {
                        delegate.actionModeView.setLayoutParams(layoutParams);
                    }
                } else {
                    visibleState = 0;
                    showStatusGuard = false;
                }
                View guardView = delegate.statusGuard;
                if (guardView != null) {
                    // 8 is gone and 0 is visible. The guard shows only when the action-mode branch
                    // found one while the view was on screen.
                    guardView.setVisibility(!showStatusGuard ? 8 : visibleState);
                }
                // Children receive the original insets unless the top was zeroed above, in which
                // case a copy with the new top is dispatched.
                return ViewSupport.dispatchApplyWindowInsets(view, originalTop != newTop
                        ? insets.replaceSystemWindowInsets(insets.getLeft(), newTop, insets.getRight(), insets.getBottom())
                        : insets);
            }
        }
    }
}
