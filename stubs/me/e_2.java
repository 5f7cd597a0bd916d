/*
 * Stand-in for Fetch2's DownloadInfo (library code): a id, c url, l network type. Only unreachable
 * library cases 21/22 of app.callbacks.DispatchRunnable use it.
 */
package me;

public class e_2 {
   public int a;
   public String c;
   public le.g_2 l = le.g_2.ALL;
}
