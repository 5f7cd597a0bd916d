/*
 * Stand-in for androidx.core InputContentInfoCompat base impl (ContentHolder library role).
 * Plain stand-in (GUIDE rule 4): only the members the tree's library cases use; the app never
 * reaches them.
 */
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class LegacyInputContentInfo {
   public LegacyInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
   }
}
