/*
 * Stand-in for androidx.media MediaSessionCompat as Media3's session code reads it (b = impl, d = active listeners); j4.a0_2 is a different class (ViewModelProvider) (TaskRunnable library case 25).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package j4;

import java.util.ArrayList;

public class SessionCompatState {
   public Object b;
   public Object d = new ArrayList();
}
