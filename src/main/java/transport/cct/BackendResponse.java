/*
 * Holds an upload outcome: HTTP status, an optional redirect target, and milliseconds to wait
 * before the next request.
 */
package transport.cct;

import java.net.URL;

public final class BackendResponse {
    public int status;
    public Object url;
    public long nextRequestWaitMillis;

    public BackendResponse (int status, URL url, long millis) {
        this.status = status;
        this.url = url;
        this.nextRequestWaitMillis = millis;
    }

    public BackendResponse () {
    }
}
