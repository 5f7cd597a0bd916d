/*
 * Stand-in for androidx.media AudioAttributesImplApi21 (wraps a platform AudioAttributes) (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package j4;

import android.media.AudioAttributes;

public class a_2 {
   public final AudioAttributes a;

   public a_2(AudioAttributes attributes) {
      this.a = attributes;
   }
}
