/*
 * Static helpers for the platform back-invoked API and for reading a LinksModel extra; the two
 * register methods differ only in the priority they pass.
 */
package app.belverix;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.config.LinksModel;

public abstract class BackInvokedHelpers {
    public static OnBackInvokedCallback toBackInvokedCallback(Object object) {
        return (OnBackInvokedCallback)object;
    }
    public static Object getLinksModel(Intent intent) {
        // Uses the typed getParcelableExtra overload, which returns null when the links_model
        // extra is absent.
        Object linksModel = intent.getParcelableExtra("links_model", LinksModel.class);
        return linksModel;
    }
    public static void registerDefaultCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, callback);
    }
    public static void registerPriorityCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, com.mbridge.msdk.config.activity.backdispatcher.c_2 callback) {
        // Registered with priority 1000000 instead of 0, so the platform, which calls higher
        // priorities first, reaches it before default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
