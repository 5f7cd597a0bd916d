/*
 * Stand-in for the Mintegral ad SDK (com.mbridge.msdk), which no registry serves. It loads and
 * shows without drawing an ad, and calls the listeners as the real SDK would: loaded, shown,
 * closed.
 */
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String message);
}
