/*
 * Stops an in-flight request for a RealTime instance. The mode chooses how: 0 disconnects the
 * stored HTTP time-server connection, and any other value closes the NTP client's socket.
 * NetworkObserver creates one canceller per request, with the mode that matches the request's
 * path.
 */
package timesync;

import android.util.Log;

import ir.programmerplus.realtime.RealTime;

import java.net.HttpURLConnection;

import org.apache.commons.net.ntp.NTPUDPClient;

public final class RequestCanceller {
    public final int mode;
    public final RealTime realTime;

    public RequestCanceller(RealTime realTime, int mode) {
        this.mode = mode;
        this.realTime = realTime;
    }

    /**
     * Both branches tolerate a missing connection or client, so calling cancel when nothing is
     * running only writes the log lines.
     */
    public final void cancel() {
        switch (this.mode) {
            case 0:
                RealTime realTime = this.realTime;
                Log.d("RealTime", "Canceling request from time server...");
                HttpURLConnection httpURLConnection = realTime.timeServerConnection;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                Log.d("RealTime", "Time server request canceled.");
                return;
            default:
                Log.d("RealTime", "Canceling Ntp request...");
                NTPUDPClient ntpClient = this.realTime.ntpClient;
                // The socket is closed only while the client is open; close also marks it closed,
                // so a second cancel is a no-op.
                if (ntpClient != null && ntpClient.isOpen()) {
                    ntpClient.close();
                }
                Log.d("RealTime", "Ntp request canceled.");
                return;
        }
    }
}
