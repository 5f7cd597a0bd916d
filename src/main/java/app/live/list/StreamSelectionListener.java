/*
 * Receives a chosen stream's cleaned URL with its licence URLs, request headers, DRM type and
 * forced-DRM flag.
 */
package app.live.list;

public interface StreamSelectionListener {
    void onStreamSelected(String url, String licenseUrl, String secondaryLicenseUrl, String headers, int drmType, boolean drmForced);
}
