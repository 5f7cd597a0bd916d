/*
 * Stand-in for Fetch2's NetworkType enum (library code). Only the unreachable library case 21 of
 * app.callbacks.DispatchRunnable uses it.
 */
package le;

public enum g_2 {
   GLOBAL_OFF,
   ALL,
   WIFI_ONLY,
   UNMETERED
}
