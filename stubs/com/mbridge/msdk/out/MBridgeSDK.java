/*
 * Stand-in for the Mintegral ad SDK (com.mbridge.msdk), which no registry serves. It loads and
 * shows without drawing an ad, and calls the listeners as the real SDK would: loaded, shown,
 * closed.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    public int consentStatus;
    public boolean doNotTrack;
    public boolean coppa;
    public boolean initialized;

    public void setConsentStatus(Context context, int status) {
        this.consentStatus = status;
    }

    public void setDoNotTrackStatus(Context context, boolean status) {
        this.doNotTrack = status;
    }

    public void setCoppaStatus(Context context, boolean status) {
        this.coppa = status;
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /** Init succeeds when an app id and key are given; the listener hears it on the main thread. */
    public void init(Map<String, String> config, Context context, SDKInitStatusListener listener) {
        boolean valid = config != null && config.get("appId") != null && !config.get("appId").isEmpty()
                && config.get("appKey") != null && !config.get("appKey").isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (valid) {
                this.initialized = true;
                if (listener != null) {
                    listener.onInitSuccess();
                }
            } else if (listener != null) {
                listener.onInitFail("appId or appKey is empty");
            }
        });
    }
}
