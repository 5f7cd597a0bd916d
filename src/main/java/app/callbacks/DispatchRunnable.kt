/*
 * Bundles many small jobs into one Runnable: the kind number given to the constructor picks a
 * branch of run(), and that branch casts target to the type it needs, so a kind paired with the
 * wrong target fails with ClassCastException only when the task runs. Most branches make a single
 * UI or state change. The longer jobs are moved into private helpers: counting down a completion,
 * draining a download queue, checking a coordinator's collection and saving a queue to
 * preferences. The instance keeps no state of its own, and each branch reads and writes fields of
 * its target, often while holding that target's lock.
 */
package app.callbacks

import android.app.Activity
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.customview.widget.ViewDragHelper
import androidx.media3.ui.DefaultTimeBar
import views.MainBinding
import app.config2.AppUtils
import app.core.DispatchHolder
import app.task.PendingAction
import app.ui.SavedListFragment
import app.ui.TabsFragment
import app.ui.UpdateDialogFragment
import app.ui.UrlFragment
import app.views.ListPanel
import ads.mediation.AdController
import ads.mediation.AdErrorReporter
import com.airbnb.lottie.LottieAnimationView
import com.rallevan.live.activities.LandscapeActivity
import com.rallevan.live.activities.MainActivity
import com.rallevan.live.activities.PlayerActivity
import com.rallevan.live.activities.SplashActivity
import com.rallevan.live.activities.TvActivity
import com.rallevan.live.room.db.AppDatabase
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.sidesheet.SideSheetBehavior
import hb.n0_2
import java.io.ByteArrayInputStream
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Runs one of several small tasks, chosen by [kind], against [target]. */
class DispatchRunnable(val kind: Int, val target: Any) : Runnable {

    /**
     * Always builds kind 22, so run() goes to checkQueueEmpty() on the coordinator; the list,
     * listener and download arguments are not stored.
     */
    constructor(coordinator: se.a_2, list: List<*>, listener: ve.n_2, download: me.e_2) : this(22, coordinator)

    /**
     * Any kind outside 0 through 28 falls to the else branch, which expects a network listener as
     * target.
     */
    override fun run() {
        when (kind) {
            0 -> AppUtils.configureWindow(target as LandscapeActivity)
            1 -> MainActivity.onSearchQueryChanged((target as SearchExpandListener).activity, "")
            // Posted by PlayerEventListener type 0, whose target is a PlayerActivity.
            2 -> {
                ((target as PlayerEventListener).target as PlayerActivity).handler = null
            }
            // Kind 3 puts the splash screen into its retry state: it counts the attempt, clears
            // the forced remote fetch, then shows the retry layout and hides the loading
            // animation.
            3 -> {
                val splash = target as SplashActivity
                splash.retryCount++
                splash.forceRemoteFetch = false
                // An empty server code hides the message. A non-empty one is shown only when the
                // no-internet message is not already up; otherwise the message view is left
                // unchanged.
                if (TextUtils.isEmpty(splash.errorMessage)) {
                    ((splash.binding.errorBinding as MainBinding).messageTxt as TextView).setVisibility(View.GONE)
                } else if (!splash.showingNoInternet) {
                    ((splash.binding.errorBinding as MainBinding).messageTxt as TextView).setText(splash.errorMessage)
                    ((splash.binding.errorBinding as MainBinding).messageTxt as TextView).setVisibility(View.VISIBLE)
                }
                (splash.binding.errorContainer as LinearLayout).setVisibility(View.VISIBLE)
                (splash.binding.loadingView as LottieAnimationView).setVisibility(View.GONE)
            }
            4 -> {
                (target as TvActivity).backPressedOnce = false
            }
            5 -> {
                // Recreates the activity; on API 26/27 the relaunch goes through reflection.
                val activity = target as Activity
                // A finishing activity is not recreated at all.
                if (activity.isFinishing) {
                    return
                }
                val handler = i0.b_2.g
                val relaunchMethod = i0.b_2.f
                val sdk = Build.VERSION.SDK_INT
                // From API 28 the platform recreate() is used directly, without the
                // lifecycle-callback handling below.
                if (sdk >= 28) {
                    activity.recreate()
                    return
                }
                // Below 28, this path needs e or d to be non-null and, on 26 or 27 only, a
                // non-null relaunch method; if any check fails, control drops to the plain
                // recreate() at the end.
                if (((sdk != 26 && sdk != 27) || relaunchMethod != null) && (i0.b_2.e != null || i0.b_2.d != null)) {
                    try {
                        // A null token or thread object read through these fields also falls
                        // through to the plain recreate().
                        val token = i0.b_2.c.get(activity)
                        if (token != null) {
                            val activityThread = i0.b_2.b.get(activity)
                            if (activityThread != null) {
                                val application = activity.application
                                val callbacks = i0.a_2(activity)
                                // The callbacks are registered before the relaunch. The two posts
                                // bracket it: n0_2 kind 4 gets the callbacks and token, and n0_2
                                // kind 5 gets the application and callbacks after the relaunch
                                // call, whether or not that call throws.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                handler.post(n0_2(4, callbacks, token))
                                val needsRelaunch = sdk == 26 || sdk == 27
                                try {
                                    if (needsRelaunch) {
                                        // On 26 and 27 the relaunch method is invoked on the
                                        // thread object with the token and fixed null, zero and
                                        // false arguments instead of recreate().
                                        relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    handler.post(n0_2(5, application, callbacks))
                                }
                                // Returning here skips the final recreate(), so a successful path
                                // recreates only once.
                                return
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }
                // Reached when a reflective step was unavailable, returned null or threw. If the
                // relaunch call threw, the finally post still runs, the outer catch swallows the
                // Throwable, and recreate() runs here.
                activity.recreate()
            }
            6 -> {
                val registrar = target as wc.r_2
                (registrar.e as j8.g_2).s(i8.f_2(1, registrar))
            }
            7 -> {
                val task = target as app.dispatch.ReleasableTask
                // The released flag makes this run at most once per task: the pending session, if
                // present, is released with callback, the task leaves host.pending, and released is
                // set so a second run does nothing.
                if (!task.released) {
                    val listener = task.pending
                    if (listener != null) {
                        listener.release(task.callback)
                    }
                    task.host.pending.remove(task)
                    task.released = true
                }
            }
            8 -> (target as j2.c_2).d(null)
            9 -> (target as yc.c_2).y()
            // d(false) is DefaultTimeBar's private stopScrubbing(false) (Media3 1.8.0 keeps it private).
            10 -> DefaultTimeBar::class.java.getDeclaredMethod("stopScrubbing", java.lang.Boolean.TYPE).apply { isAccessible = true }.invoke(target, false)
            11 -> (target as k4.n_2).o()
            12 -> {
                val controller = target as AdController
                val handle = controller.handler
                // The ad is shown only when a partner handle exists and reports ready; otherwise
                // nothing happens and no retry time is set.
                if (handle != null && handle.handler.isReady()) {
                    try {
                        handle.handler.show()
                    } catch (error: Throwable) {
                        // A throw from show() clears all three state flags and blocks retries for
                        // 30 seconds of elapsed realtime; for example, a failure at 100000 ms sets
                        // retryAfter to 130000 ms.
                        Log.e("AdMavenAds", controller.adType.displayName + ": partner threw during show", error)
                        controller.ready = false
                        controller.loading = false
                        controller.pendingShow = false
                        controller.retryAfter = SystemClock.elapsedRealtime() + 30000L
                        val type = controller.adType
                        // When the exception has no message, its simple class name is reported
                        // instead.
                        val message = error.message
                        AdErrorReporter.report(type, message ?: error.javaClass.simpleName, true)
                    }
                }
            }
            13 -> (target as app.common.IndexedLambda).invoke()
            14 -> y5.g_2.b(target as ByteArrayInputStream)
            15 -> (target as m5.b0_2).d()
            16 -> {
                val fragment = target as UrlFragment
                // The action is posted with zero delay only while work is pending, so it runs
                // after the current message instead of inline.
                if (fragment.pendingCount > 0) {
                    fragment.handler.postDelayed(PendingAction(10, fragment), 0L)
                }
            }
            17 -> ((target as TabsFragment).binding.scrollView as HorizontalScrollView).smoothScrollTo(0, 0)
            18 -> {
                val fragment = target as SavedListFragment
                // Kind 18 runs the database read on the calling thread, then posts the list to the
                // main looper, where TaskRunner kind 10 delivers it to the fragment.
                val list = AppDatabase.getInstance(fragment.requireContext()).mainDao().getAll()
                Handler(Looper.getMainLooper()).post(app.dispatch.TaskRunner(10, fragment, list))
            }
            19 -> {
                // The flags are set before the views change, so the dialog is already marked
                // downloaded when the progress block is hidden and the action button is re-enabled
                // as an install button. The toast and installApk() come last.
                val dialog = (target as DispatchHolder).target as UpdateDialogFragment
                dialog.downloading = false
                dialog.dismissable = true
                (dialog.binding.downloadProgress as LinearProgressIndicator).setProgress(100)
                dialog.binding.percentTxt.setText("100%")
                (dialog.binding.progressContainer as LinearLayout).setVisibility(View.GONE)
                (dialog.binding.updateBtn as MaterialButton).setText("Install update")
                (dialog.binding.updateBtn as MaterialButton).setEnabled(true)
                (dialog.binding.updateBtn as MaterialButton).setVisibility(View.VISIBLE)
                dialog.showToast("Download completed")
                dialog.installApk()
            }
            20 -> countDown()
            21 -> drainPriorityQueue()
            22 -> checkQueueEmpty()
            23 -> {
                val tracker = target as bb.o_2
                // tracker.c is cleared before the checks. If the drag helper's f() is true,
                // tracker.c is called with b; otherwise the sheet's x is called with b only when
                // its state h is 2.
                tracker.c = false
                val behavior = tracker.e as SideSheetBehavior<*>
                // i is the package-private getViewDragHelper(), x is setStateInternal() (Material 1.12.0).
                val dragHelper = SideSheetBehavior::class.java.getDeclaredMethod("getViewDragHelper").apply { isAccessible = true }.invoke(behavior) as ViewDragHelper?
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.c(tracker.b)
                } else if (behavior.state == 2) {
                    SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Integer.TYPE).apply { isAccessible = true }.invoke(behavior, tracker.b)
                }
            }
            24 -> (target as ListPanel).listView.scrollToPosition(0)
            25 -> (target as Function0<*>).invoke()
            26 -> persistQueue()
            27 -> {
                val request = target as wc.c0_2
                // Logs the action of the slow intent, then calls c(null) on request.b.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.")
                request.b.c(null)
            }
            28 -> {
                val view = (target as x0.g_2).a
                val parent = view.parent
                // The view is detached only when its parent is a ViewGroup; a view with no parent
                // is left alone.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }
            else -> {
                val listener = target as x1.p_2
                // If the reference yields null, nothing further happens.
                val meterRef = listener.a.get() as u2.f_2?
                if (meterRef != null) {
                    val networkType = listener.c.networkType
                    val meter = meterRef.a
                    // All meter reads and writes happen under the meter's own lock.
                    synchronized(meter) {
                        val current = meter.n
                        // The update goes ahead only when no type is recorded yet (n is 0) or flag
                        // e is set, and also the type changed or no country value o is cached. For
                        // example, n = 2 with e false skips everything.
                        if ((current == 0 || meter.e) && (current != networkType || meter.o == null)) {
                            meter.n = networkType
                            // Types 0, 1 and 8 only record the new type in n; every other type
                            // also refreshes o, l and the sampling state.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.o == null) {
                                    // Prefer the network's country, fall back to the default locale.
                                    val context = meter.a
                                    // With no context the telephony manager is null, so the
                                    // default locale's country is used.
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val countryIso = telephonyManager?.networkCountryIso
                                    meter.o = if (telephonyManager != null && !TextUtils.isEmpty(countryIso)) {
                                        v1.c_2.V(countryIso)
                                    } else {
                                        v1.c_2.V(Locale.getDefault().country)
                                    }
                                }
                                meter.l = meter.a(networkType)
                                val now = SystemClock.elapsedRealtime()
                                // Before the reset, b gets the time since h (0 when g is 0 or
                                // less), the total in i and the new l. For example, h at 5000 ms
                                // and now at 8000 ms passes 3000.
                                meter.b(if (meter.g > 0) (now - meter.h).toInt() else 0, meter.i, meter.l)
                                // A new window starts at now: i, k and j are zeroed, the sampler's
                                // list is cleared, c is set to -1, and d and e are set to 0.
                                meter.h = now
                                meter.i = 0L
                                meter.k = 0L
                                meter.j = 0L
                                val sampler = meter.f
                                sampler.a.clear()
                                sampler.c = -1
                                sampler.d = 0
                                sampler.e = 0
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Under the lock of a, and only while m is false, l drops by one. A positive remainder waits
     * for more runs, exactly zero calls a(), and a negative value reports IllegalStateException
     * through b. For example, l = 2 needs two runs before a() fires, and a third run sees -1
     * unless m has been set by then.
     */
    private fun countDown() {
        val callback = target as n2.g_2
        synchronized(callback.a) {
            if (!callback.m) {
                callback.l -= 1L
                val pending = callback.l
                if (pending > 0L) {
                    return
                }
                if (pending < 0L) {
                    callback.b(IllegalStateException())
                    return
                }
                callback.a()
            }
        }
    }

    /** Starts queued downloads whose network requirement is met; backs off when none could start. */
    private fun drainPriorityQueue() {
        val processor = target as re.c_2
        // d() is checked again before each step and each download, so it turning false at any
        // point stops the work.
        if (processor.d()) {
            if (processor.c.d() && processor.d()) {
                // The list comes from o(g) while holding the lock on h. An exception gives an
                // empty list, which counts as a round where nothing started and so increases the
                // back-off.
                val list: List<*> = synchronized(processor.h) {
                    try {
                        (processor.b.a as me.g_2).o(processor.g)
                    } catch (e: Exception) {
                        emptyList<Any>()
                    }
                }
                var backOff = true
                // Downloads are tried only when the list is non-empty and u is true for the
                // context; otherwise the round backs off.
                if (list.isNotEmpty() && j5.a_2.u(processor.d.a)) {
                    val lastIndex = list.lastIndex
                    var index = 0
                    while (index <= lastIndex && processor.c.d() && processor.d()) {
                        val download = list[index] as me.e_2
                        val isLocalRequest = jb.b_2.G(download.c)
                        // The loop stops at the first non-local download once u has turned false,
                        // or as soon as d() is false.
                        if (!isLocalRequest && !j5.a_2.u(processor.d.a) || !processor.d()) {
                            break
                        }
                        // A processor-wide type other than GLOBAL_OFF overrides the download's own
                        // type. A download whose own type is GLOBAL_OFF is treated as ALL.
                        val networkType = if (processor.i != le.g_2.GLOBAL_OFF) {
                            processor.i
                        } else if (download.l == le.g_2.GLOBAL_OFF) {
                            le.g_2.ALL
                        } else {
                            download.l
                        }
                        val context = processor.d.a
                        var networkAllowed = false
                        // WIFI_ONLY passes only with an active Wi-Fi transport, UNMETERED only
                        // when the active network is not metered, and ALL only when u is true for
                        // the context. Any other type never passes.
                        if (networkType == le.g_2.WIFI_ONLY) {
                            val manager = context.getSystemService("connectivity") as ConnectivityManager
                            val activeNetwork = manager.activeNetwork
                            val capabilities = if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                            networkAllowed = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        }
                        if (!networkAllowed && networkType == le.g_2.UNMETERED) {
                            val manager = context.getSystemService("connectivity") as ConnectivityManager
                            networkAllowed = !manager.isActiveNetworkMetered
                        }
                        if (!networkAllowed) {
                            networkAllowed = networkType == le.g_2.ALL && j5.a_2.u(context)
                        }
                        if (!networkAllowed) {
                            (processor.f.i as qe.k_2).d(download)
                        }
                        // Local requests go ahead whatever the network check says. Z runs only
                        // when r(a) is false, but any local or allowed download clears the
                        // back-off for this round, even one that r(a) kept from starting.
                        if (isLocalRequest || networkAllowed) {
                            if (!processor.c.r(download.a) && processor.d()) {
                                processor.c.Z(download)
                            }
                            backOff = false
                        }
                        index++
                    }
                }
                if (backOff) {
                    // The delay jumps from 500 ms straight to 60000 ms, then doubles on each round
                    // with no start. The log rounds down to whole minutes, giving 1, 2, 4 and so
                    // on.
                    processor.l = if (processor.l == 500L) 60000L else processor.l * 2L
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(processor.l)
                    processor.e.b("PriorityIterator backoffTime increased to $minutes minute(s)")
                }
            }
            // l() runs whenever d() is still true, whether or not this round backed off.
            if (processor.d()) {
                processor.l()
            }
        }
    }

    private fun checkQueueEmpty() {
        val coordinator = target as se.a_2
        // An empty collection returns normally. A non-empty one always throws:
        // NullPointerException when the first element is null, ClassCastException otherwise.
        synchronized(coordinator.a) {
            val iterator = coordinator.a.iterator()
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }

    private fun persistQueue() {
        val queue = target as me.c_2
        // Iteration and the write run while holding the lock on e. Each item is followed by
        // separator d, so the stored value ends with it: items x and y with separator "," store
        // "x,y,". An empty queue stores an empty string. apply() writes asynchronously.
        synchronized(queue.e as ArrayDeque<*>) {
            val editor = (queue.b as SharedPreferences).edit()
            val key = queue.c as String
            val builder = StringBuilder()
            for (item in queue.e as ArrayDeque<*>) {
                builder.append(item as String)
                builder.append(queue.d as String)
            }
            editor.putString(key, builder.toString()).apply()
        }
    }
}
