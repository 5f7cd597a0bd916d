/*
 * Stand-in for the Fetch2 download library's internal DownloadManagerImpl (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.core2;

import java.util.HashMap;
import java.util.Map;

import downloads.ApkUpdater;
import downloads.FetchLogger;
import progress.Releaser;
import requests.DownloadRequest;

public class DownloadManager {
   public final Object lock = new Object();
   public final Map activeDownloads = new HashMap();
   public ApkUpdater updater;
   public Settings settings;
   public Registry registry;
   public FetchLogger logger;
   public QueueHandler queueHandler;
   public Releaser releaser;

   public Downloader createDownloader(DownloadRequest request) {
      throw new UnsupportedOperationException();
   }

   public void finishRequest(DownloadRequest request) {
   }

   public static class Settings {
      public Object listenerFactory;
   }

   public interface Registry {
      void register(int id, Downloader downloader);
   }

   public interface QueueHandler {
      void notifyChanged();
   }
}
