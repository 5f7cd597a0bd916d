/*
 * WebChromeClient with no overrides, leaving all default behaviour.
 */
package app.web;

import android.webkit.WebChromeClient;

/**
 * Chrome client that keeps every WebChromeClient default.
 */
public final class BlankChromeClient extends WebChromeClient {
}
