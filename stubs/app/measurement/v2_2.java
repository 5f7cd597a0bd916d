/*
 * Stand-in for Firebase Analytics' event logger (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.measurement;

import android.os.Bundle;

public class v2_2 {
   public void M0(String origin, String name, Bundle params) {
   }
}
