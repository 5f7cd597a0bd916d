/*
 * Single-method callback that delivers a resolved URL, or an error URL, with optional request
 * headers.
 */
package app.web;

import java.util.Map;

/**
 * Single-method callback through which a resolved URL, or an error URL, is delivered with optional
 * request headers.
 */
public interface UrlCallback {
    /**
     * @param url
     *         the resolved URL, or an error URL
     * @param requestHeaders
     *         the request headers, or null
     */
    void onUrlResolved(String url, Map requestHeaders);
}
