/*
 * Stand-in for yd.a_2, a shrunk class of the IAB Open Measurement SDK (a weak reference to a web
 * view, holding null once the bridge is dropped). Only named by WebClient kind 1, which the app
 * never reaches (see ud.a_2).
 */
package yd;

import java.lang.ref.WeakReference;

public class a_2 extends WeakReference<Object> {
   public a_2(Object referent) {
      super(referent);
   }
}
