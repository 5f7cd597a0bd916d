/*
 * Plain stand-in for a library back-invoked callback, used only by a library helper in
 * app.belverix.BackInvokedHelpers. The app never reaches it.
 */
package com.mbridge.msdk.config.activity.backdispatcher;

public interface c_2 extends android.window.OnBackInvokedCallback {
}
