/*
 * Stand-in for the RealTime time-sync library (ir.programmerplus.realtime), which no registry
 * serves. Built on the tree's own pieces in timesync/ (NetworkObserver, RequestCanceller) with
 * RxJava2 and Apache Commons Net: while the network is up it asks every configured NTP server and
 * every HTTP Date server, retrying with back-off; the first good answer fixes the offset between
 * the device clock and the real time; losing the network disposes the running requests.
 */
package ir.programmerplus.realtime;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import java.net.HttpURLConnection;
import java.util.LinkedHashSet;

import org.apache.commons.net.ntp.NTPUDPClient;

import timesync.NetworkObserver;

public final class RealTime {
    public static volatile RealTime instance;

    public final Context context;
    public final LinkedHashSet<String> ntpServers = new LinkedHashSet<>();
    public final LinkedHashSet<String> timeServers = new LinkedHashSet<>();
    public boolean ntpEnabled;
    public boolean timeServersEnabled;
    /** First retry delay of a failed request; each later retry waits twice as long. */
    public long retryDelayMillis = 30000L;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Boolean> networkState = new MutableLiveData<>();
    /** The request in flight, so RequestCanceller can stop it. */
    public volatile HttpURLConnection timeServerConnection;
    public volatile NTPUDPClient ntpClient;
    public volatile boolean synced;
    /** Real time minus elapsedRealtime, fixed by the first good answer. */
    public volatile long offset;

    public RealTime(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Watches the network: each time it becomes available the requests start (NetworkObserver),
     * and when it is lost they are disposed.
     */
    public void start() {
        this.networkState.observeForever(new NetworkObserver(this));
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                if (!RealTime.this.synced) {
                    RealTime.this.networkState.postValue(Boolean.TRUE);
                }
            }

            @Override
            public void onLost(Network network) {
                RealTime.this.networkState.postValue(Boolean.FALSE);
            }
        });
    }

    /**
     * The first time received wins; the other requests are then no longer needed.
     */
    public void onTimeReceived(Long time) {
        if (this.synced || time == null) {
            return;
        }
        this.offset = time - SystemClock.elapsedRealtime();
        this.synced = true;
        Log.i("RealTime", "Time synced: " + time);
        this.disposables.clear();
    }

    /** The real time in milliseconds, or the device clock until a server has answered. */
    public long currentTimeMillis() {
        return this.synced ? SystemClock.elapsedRealtime() + this.offset : System.currentTimeMillis();
    }
}
