/*
 * Stand-in for androidx.core ContentInfoCompat (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package compat;

public class ContentPayload {
   public final ContentInfoImpl impl;

   public ContentPayload(ContentInfoImpl impl) {
      this.impl = impl;
   }
}
