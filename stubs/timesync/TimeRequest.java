/*
 * Stand-in for the RealTime library's time fetch (a Callable run by the request pipeline). Mode 1
 * asks an NTP server with Commons Net's NTPUDPClient; mode 0 reads the Date header of an HTTP
 * server. The client or connection in flight is kept on RealTime so RequestCanceller can stop it.
 */
package timesync;

import ir.programmerplus.realtime.RealTime;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.concurrent.Callable;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public final class TimeRequest implements Callable<Long> {
    public final RealTime realTime;
    public final String server;
    public final int mode;

    public TimeRequest(RealTime realTime, String server, int mode) {
        this.realTime = realTime;
        this.server = server;
        this.mode = mode;
    }

    @Override
    public Long call() throws IOException {
        if (this.mode != 0) {
            NTPUDPClient client = new NTPUDPClient();
            client.setDefaultTimeout(10000);
            this.realTime.ntpClient = client;
            try {
                client.open();
                TimeInfo info = client.getTime(InetAddress.getByName(this.server));
                info.computeDetails();
                Long offset = info.getOffset();
                long now = System.currentTimeMillis();
                return offset != null ? now + offset : info.getMessage().getTransmitTimeStamp().getTime();
            } finally {
                client.close();
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(this.server).openConnection();
        this.realTime.timeServerConnection = connection;
        try {
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            long date = connection.getHeaderFieldDate("Date", 0L);
            if (date <= 0L) {
                throw new IOException("No Date header from " + this.server);
            }
            return date;
        } finally {
            connection.disconnect();
        }
    }
}
