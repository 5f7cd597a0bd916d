/*
 * The app's HTTP layer. resolve/getPath turn a file name (categories.txt, sports.txt,
 * event_cats.txt, highlights.txt, ...) into its URL on the config host saved as api_host. load,
 * read and request fetch a URL on a background thread and hand the body, or the error text with
 * success false, to a ResultCallback on the main thread (postResult).
 */
package app.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.config2.ConfigUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AssetReader {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /** The URL of a file on the config host (DataPreferences api_host, which ends with '/'). */
    public static String resolve(Context context, String name) {
        return ConfigUtils.getPrefs(context).getString("api_host", "") + name;
    }

    public static String getPath(Context context, String name) {
        return resolve(context, name);
    }

    public static void load(Context context, String url, ResultCallback callback) {
        load(context, url, null, callback, true);
    }

    public static void read(Context context, String url, ResultCallback callback) {
        load(context, url, null, callback, true);
    }

    /**
     * GET with the given headers; useCaches lets the HTTP cache answer.
     */
    public static void load(Context context, String url, Map headers, ResultCallback callback, boolean useCaches) {
        executor.execute(() -> fetch(url, false, headers, null, callback, useCaches));
    }

    /**
     * GET, or POST of body when post is true, with the given headers (either may be null).
     */
    public static void request(String url, boolean post, Map headers, String body, ResultCallback callback) {
        executor.execute(() -> fetch(url, post, headers, body, callback, false));
    }

    public static void fetch(String url, boolean post, Map headers, String body, ResultCallback callback, boolean useCaches) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setUseCaches(useCaches);
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry header = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            if (post) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            boolean success = code >= 200 && code < 300;
            InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : readAll(in);
            // A failed request passes the error body when the server sent one.
            postResult(callback, success, success || !text.isEmpty() ? text : "HTTP " + code);
        } catch (IOException | RuntimeException e) {
            postResult(callback, false, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Delivers a result to the callback on the main thread. */
    public static void postResult(ResultCallback callback, boolean success, String result) {
        mainHandler.post(() -> callback.onResult(result, success));
    }
}
