/*
 * Stand-in for androidx.core ContentInfoCompat.BuilderCompat (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package compat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
   void setExtras(Bundle extras);

   void setLinkUri(Uri uri);

   void setFlags(int flags);

   ContentPayload build();
}
