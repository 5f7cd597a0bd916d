/*
 * Stand-in for the Fetch2 download library's internal DownloadManagerCoordinator (named ApkUpdater by the decompiler; not the app's app.update.ApkUpdater) (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package downloads;

public class ApkUpdater {
}
