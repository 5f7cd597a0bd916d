/*
 * A runnable with two unrelated jobs, chosen by which constructor built it. Kind 0 comes from
 * AdController.onAdClosed: it tells the SupportActivity about an interstitial close and lets it
 * finish, passing whether the ad had been shown. Kind 1 runs a loopback accept loop for an
 * AdHtmlBuilder. Because accept blocks, kind 1 holds whatever thread runs it until the server
 * socket closes.
 */
package ads.mediation;

import android.util.Log;

import com.rallevan.live.activities.SupportActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.logging.Level;

import app.server.WebServer;
import app.web.AdHtmlBuilder;

public final class AdClosedTask implements Runnable {
    public final int kind;
    public Object target;
    public final Object payload;
    /**
     * For kind 0 this is the completed flag. For kind 1 it starts false and becomes true only
     * after the bind succeeds.
     */
    public boolean flag;

    public AdClosedTask(AdFragment adFragment, AdType adType, boolean completed) {
        this.kind = 0;
        this.target = adFragment;
        this.payload = adType;
        this.flag = completed;
    }

    public AdClosedTask(AdHtmlBuilder adHtmlBuilder) {
        super();
        this.kind = 1;
        this.payload = adHtmlBuilder;
        this.flag = false;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdFragment adFragment = (AdFragment) this.target;
                boolean completed = this.flag;
                AdType adType = (AdType) this.payload;
                SupportActivity supportActivity = (SupportActivity) adFragment;
                if (adType != AdType.INTERSTITIAL || !supportActivity.adInFlight) return;
                Log.d("SupportActivity", "Interstitial closed. Completed: " + completed);
                // The argument passed is interstitialShown, not the completed flag; that flag is only
                // logged.
                supportActivity.finishInterstitial(supportActivity.interstitialShown);
                return;
            default:
                try {
                    AdHtmlBuilder adHtmlBuilder = (AdHtmlBuilder) this.payload;
                    // The socket binds to the loopback address only, on port 9760. If binding
                    // fails, the IOException is left in target and the accept loop never starts.
                    adHtmlBuilder.serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 9760));
                    this.flag = true;
                } catch (IOException e) {
                    this.target = e;
                    return;
                }
                do {
                    try {
                        Socket socket = ((AdHtmlBuilder) this.payload).serverSocket.accept();
                        // Each connection gets a five-second read timeout. An accept failure is
                        // logged at FINE and the loop continues until the server socket is closed.
                        socket.setSoTimeout(5000);
                        InputStream inputStream = socket.getInputStream();
                        WebServer server = (AdHtmlBuilder) this.payload;
                        server.asyncRunner.exec(server.new ClientHandler(inputStream, socket));
                    } catch (IOException e) {
                        WebServer.LOG.log(Level.FINE, "Communication with the client broken", e);
                    }
                } while (!((AdHtmlBuilder) this.payload).serverSocket.isClosed());
                return;
        }
    }
}
