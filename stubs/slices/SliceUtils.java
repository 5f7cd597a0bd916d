/*
 * Stand-in for Fetch2's FetchCoreUtils helpers (TaskRunner library case 14).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package slices;

import java.io.File;

import requests.DownloadBlock;
import requests.DownloadRequest;

public class SliceUtils {
   public static DownloadBlock createBlock(DownloadRequest request, long from, long to, Object method, int segment, int kind) {
      return new DownloadBlock();
   }

   public static String sliceFileName(Object key, int index, String directory) {
      return directory + "/" + key + "." + index + ".txt";
   }

   public static File ensureFile(String path) {
      return new File(path);
   }

   public static boolean timeElapsed(long startNanos, long nowNanos, long intervalMillis) {
      return (nowNanos - startNanos) / 1000000L >= intervalMillis;
   }
}
