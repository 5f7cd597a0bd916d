/*
 * Stand-in for androidx.core InputContentInfoCompat API 25 impl (ContentHolder library role).
 * Plain stand-in (GUIDE rule 4): only the members the tree's library cases use; the app never
 * reaches them.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;

public class PlatformInputContentInfo {
   public PlatformInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
   }
}
