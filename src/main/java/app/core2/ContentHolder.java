/*
 * Serves as a single holder whose behaviour depends on which constructor set `target`. Each method
 * casts `target` to the type it expects, so a method called on a holder built for another type
 * throws ClassCastException. Its roles include content-info building, SQL argument binding,
 * resetting preferences after a restore, a migration registry, bottom-sheet inset handling and
 * cached crash-report sending. It also covers focus and keyboard control, recycling pooled entries
 * and a thread pool.
 */
package app.core2;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import bitmap.BitmapUtil;

import bottomsheet.BottomSheetDialogState;
import bottomsheet.InsetsCallback;

import callbacks.Callback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.ContentInfoBuilder;
import compat.ContentInfoImpl;
import compat.ContentPayload;
import compat.InsetsListener;
import compat.LegacyInputContentInfo;
import compat.WindowInsetsWrapper;

import config.Config;

import crashlytics.ReportController;
import crashlytics.ReportTask;

import input.PlatformInputContentInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import measurement.MeasurementBuffer;

import androidx.room.migration.Migration;

import model.Model;

import platform.ContentInfoHelper;

import pool.ObjectPool;

import pooling.Recyclable;

import settings.AppSettings;

import sql.SqlProgram;
import sql.SqlQuery;

import state.EnabledCheck;

import tasks.ChannelLayoutManager;
import tasks.ResultContinuation;
import tasks.TaskResults;

import threads.WorkerThreadFactory;

import ui.ViewRunnable;

import util.Checks;

import v4.BoundQuery;

public class ContentHolder implements Callback, ContentInfoBuilder, SqlQuery, ResultContinuation, InsetsListener, EnabledCheck {
    /**
     * Assigned exactly once by whichever constructor ran; for example ContentHolder(6) stores the
     * LinkedHashMap that addMigration later casts and fills.
     */
    public final Object target;

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void bindTo(SqlProgram program) {
        // Reads parallel arrays indexed by argument position; the code in argTypes picks the
        // array: 1 long, 2 double, 3 string, 4 blob, 5 null. Any other code binds nothing. For
        // argTypes {0, 1, 3}, longArgs[1] is bound at 1 and stringArgs[2] at 2, and slot 0 is
        // never read.
        BoundQuery query = (BoundQuery) this.target;
        int length = query.argTypes.length;
        // argument positions start at 1
        for (int i = 1; i < length; i++) {
            switch (query.argTypes[i]) {
                case 1:
                    program.bindLong(i, query.longArgs[i]);
                    break;
                case 2:
                    program.bindDouble(i, query.doubleArgs[i]);
                    break;
                case 3: {
                    String value = query.stringArgs[i];
                    // Code 3 and code 4 slots go through Checks.checkNotNull before binding; an
                    // explicit SQL null is expressed with code 5 instead.
                    Checks.checkNotNull(value);
                    program.bindString(i, value);
                    break;
                }
                case 4: {
                    byte[] value = query.blobArgs[i];
                    Checks.checkNotNull(value);
                    program.bindBlob(i, value);
                    break;
                }
                case 5:
                    program.bindNull(i);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The config argument is not kept; only the model becomes the target.
     */
    public ContentHolder(Model model, Config config) {
        this.target = model;
    }

    @Override
    public String getSql() {
        return ((BoundQuery) this.target).sql;
    }

    public ContentHolder(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        // Files in the no-backup directory are not restored from backup. A missing marker next to
        // non-empty preferences therefore means the preferences came back through a restore.
        File file = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // If the file already exists by the time it is created, nothing is checked or
                // cleared.
                if (!file.createNewFile()) {
                    return;
                }
                boolean empty;
                // Locks the same monitor as clearPreferences, so the emptiness check cannot
                // interleave with a clear.
                synchronized (this) {
                    empty = sharedPreferences.getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so creation failures are reported only when debug logging
                // is enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public ContentHolder(Object obj) {
        this.target = obj;
    }

    /**
     * Picks the container for later methods by code: 2, 5, 6 and 16 each have their own type.
     * Every other code yields the empty ArrayDeque that recycle feeds.
     */
    public ContentHolder(int i) {
        switch (i) {
            case 2:
                this.target = new ChannelLayoutManager();
                return;
            case 5:
                this.target = new MeasurementBuffer(24);
                return;
            case 6:
                this.target = new LinkedHashMap();
                return;
            case 16:
                this.target = new ObjectPool(10);
                return;
            default:
                char[] chars = BitmapUtil.charTable;
                this.target = new ArrayDeque(0);
                return;
        }
    }

    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Keeps a two-level map from start version to a TreeMap keyed by end version, so the targets
     * for one start stay sorted ascending. For example, 1→3 and 1→2 are both stored under key 1 as
     * {2, 3}. Adding the same start/end pair again replaces the earlier migration and logs a
     * warning.
     */
    public void addMigration(Migration migration) {
        Checks.checkNotNullParameter(migration, "migration");
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        Object obj = linkedHashMap.get(Integer.valueOf(startVersion));
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(Integer.valueOf(startVersion), obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        if (treeMap.containsKey(Integer.valueOf(endVersion))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(endVersion), migration);
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        // Removes the previous callback from the behavior's list before building a new one, so
        // only the callback for the latest insets stays registered; the contains check stops a
        // double registration.
        final BottomSheetDialogState dialog = (BottomSheetDialogState) this.target;
        InsetsCallback callback = dialog.insetsCallback;
        if (callback != null) {
            dialog.behavior.removeBottomSheetCallback(callback);
        }
        dialog.insetsCallback = new InsetsCallback(dialog.container, insets);
        dialog.insetsCallback.setWindow(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
        InsetsCallback newCallback = dialog.insetsCallback;
        // addBottomSheetCallback adds the callback only when the list does not hold it yet.
        bottomSheetBehavior.addBottomSheetCallback(newCallback);
        // Insets are returned unchanged, so this listener does not consume them.
        return insets;
    }

    @Override
    public ChannelLayoutManager then(Object obj) {
        final AppSettings settings = (AppSettings) obj;
        ReportTask task = (ReportTask) this.target;
        // Without settings, nothing is sent, but the continuation still completes with a null
        // result instead of failing.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.of(null);
        }
        ReportController controller = (ReportController) task.controller;
        // The controller is prepared first, then the cached reports are sent, and only then is
        // completion set.
        ReportController.prepare(controller);
        controller.reportManager.sendReports(null, controller.appInfo.identifier);
        controller.completion.setResult(null);
        return TaskResults.of(null);
    }

    public void focusView() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View findFocus;
        // Editors, and views in edit mode, take focus themselves. Otherwise the root's currently
        // focused view is used, falling back to the content view.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            findFocus = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            findFocus = view;
        }
        if (findFocus == null) {
            findFocus = view.getRootView().findViewById(android.R.id.content);
        }
        if (findFocus == null) {
            return;
        }
        // The runnable is posted only when the chosen view's window has focus.
        if (!findFocus.hasWindowFocus()) {
            return;
        }
        findFocus.post(new ViewRunnable(findFocus, 1));
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        ((InputMethodManager) view.getContext().getSystemService("input_method"))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(new ContentInfoImpl(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Synchronized so that concurrent recyclers do not corrupt the unsynchronized deque. Key and
     * value are cleared so that a pooled entry keeps nothing alive.
     */
    public synchronized void recycle(Recyclable item) {
        item.key = null;
        item.value = null;
        ((ArrayDeque) this.target).offer(item);
    }

    @Override
    public boolean isEnabled() {
        return ((CategoryClickListener) this.target).enabled;
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, i);
    }

    public ContentHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        // API 25 and later wrap the platform implementation; older releases use the legacy holder
        // with the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformInputContentInfo(uri, clipDescription, uri2);
        } else {
            this.target = new LegacyInputContentInfo(uri, clipDescription, uri2);
        }
    }

    public ContentHolder(ClipData clipData, int i) {
        this.target = ContentInfoHelper.createBuilder(clipData, i);
    }

    public ContentHolder(WorkerThreadFactory threadFactory) {
        // With no core threads, an unbounded maximum and a SynchronousQueue that holds nothing,
        // each task goes to an idle thread or a new one. Tasks are never queued, and threads idle
        // for 60 seconds exit.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
