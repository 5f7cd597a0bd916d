/*
 * Stand-in for the Fetch2 download library's internal DownloadBlock request for one slice (TaskRunner library cases 13, 14, 19).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package requests;

public class DownloadBlock {
}
