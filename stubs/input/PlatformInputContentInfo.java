/*
 * Stand-in for androidx.core InputContentInfoCompat API 25 impl (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformInputContentInfo {
   public PlatformInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
   }
}
