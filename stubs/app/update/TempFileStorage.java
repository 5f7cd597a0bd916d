/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2), which no registry serves: a small
 * working replacement for the update dialog's APK download. This is Fetch2's DefaultStorageResolver:
 * it names the temporary file a transfer is written to.
 */
package app.update;

import android.content.Context;

import java.io.File;

import transfer.DownloadTask;

public final class TempFileStorage {
   public final Context context;
   public final String tempDir;

   public TempFileStorage(Context context, String tempDir) {
      this.context = context;
      this.tempDir = tempDir;
   }

   public File tempFile(DownloadTask task) {
      return new File(tempDir, task.id + ".tmp");
   }
}
