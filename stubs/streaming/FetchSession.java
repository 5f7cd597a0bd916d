/*
 * Stand-in for Media3's HLS playlist refresh callback holder (TaskRunner library case 1).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package streaming;

import app.shared.TaggedDelegate;

public class FetchSession {
   public TaggedDelegate delegate;
}
