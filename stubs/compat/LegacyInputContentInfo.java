/*
 * Stand-in for androidx.core InputContentInfoCompat base impl (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class LegacyInputContentInfo {
   public LegacyInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
   }
}
