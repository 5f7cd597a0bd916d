/*
 * Stand-in for Media3 OkHttpDataSource's OkHttp callback as R8 left it (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package nh;

import java.io.IOException;

public interface e_2 {
   void e(a0_2 response);

   void l(IOException error);
}
