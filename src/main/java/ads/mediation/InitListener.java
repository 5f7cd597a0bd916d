/*
 * readConfig fetches the mediation config of an app id over HTTP from the config server named by
 * the manifest meta-data com.admaven.ads.CONFIG_URL (the file is <CONFIG_URL><appId>.json). As
 * the partner SDK's init listener it marks the mediation initialised and runs a request that was
 * queued meanwhile, or fails it.
 */
package ads.mediation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.mbridge.msdk.out.SDKInitStatusListener;
import com.rallevan.live.app.ProApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ui.PendingRequest;
import app.web.AssetReader;

/**
 * Fetches a per-app mediation config and handles the partner SDK's init result by updating shared
 * static fields on AdMavenManager. readConfig reads the base address from the manifest meta-data,
 * appends the app id and ".json", and returns the body only for a 2xx status. onInitSuccess sets
 * initialized and then replays any queued request. onInitFail clears initialized, resets
 * initStarted to false, records configError and fails the queued request.
 */
public final class InitListener implements SDKInitStatusListener {
    public static final String CONFIG_URL_KEY = "com.admaven.ads.CONFIG_URL";

    public static String readConfig(String appId) throws IOException {
        Context context = ProApplication.instance;
        String base = null;
        // Any failure while reading the manifest leaves base null, so it ends in the IOException
        // below.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            base = metaData != null ? metaData.getString(CONFIG_URL_KEY) : null;
        } catch (Exception ignored) {
        }
        if (base == null || base.trim().isEmpty()) {
            throw new IOException("missing " + CONFIG_URL_KEY + " in the app manifest");
        }
        // No separator is added: a base of "cfg/" and app id "42" give "cfg/42.json", so the base
        // must carry its own trailing slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(base.trim() + appId + ".json").openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            // Only 200 to 299 pass; a 404, for example, becomes IOException("HTTP 404").
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            return AssetReader.readAll(in);
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public void onInitSuccess() {
        Log.d("AdMavenAds", "SDK initialized");
        AdMavenManager.initialized = true;
        // The request is taken and cleared before it is replayed, so it runs at most once from
        // here.
        PendingRequest pending = AdMavenManager.pendingRequest;
        AdMavenManager.pendingRequest = null;
        if (pending != null) {
            android.app.Activity activity = (android.app.Activity) pending.activity.get();
            // When the activity has gone, the queued request is dropped without a failure notice.
            if (activity != null) {
                AdMavenManager.request((AdRequestMode) pending.mode, activity);
            }
        }
    }

    @Override
    public void onInitFail(String message) {
        Log.e("AdMavenAds", "SDK init failed: " + message);
        AdMavenManager.initialized = false;
        AdMavenManager.initStarted.set(false);
        AdMavenManager.configError = message;
        AdMavenManager.notifyPendingFailure(message);
    }
}
