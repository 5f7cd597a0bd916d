/*
 * Stand-in for androidx.core ContentInfoCompat.Compat31Impl (wraps a platform ContentInfo) (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package compat;

import android.view.ContentInfo;

public class ContentInfoImpl {
   public final ContentInfo info;

   public ContentInfoImpl(ContentInfo info) {
      this.info = info;
   }
}
