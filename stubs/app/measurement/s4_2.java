/*
 * Stand-in for a Firebase Analytics event listener (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.measurement;

import android.os.Bundle;

public interface s4_2 {
   void a(String origin, String name, Bundle params);
}
