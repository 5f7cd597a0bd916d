/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's file-server
 * downloader setting, which the update download does not use.
 */
package app.fetchconfig;

public final class DownloadOptions {
}
