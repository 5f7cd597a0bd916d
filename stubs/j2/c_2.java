/*
 * Stand-in for a Media3 DRM library type (library code). Only the unreachable library case 8 of
 * app.callbacks.DispatchRunnable uses it.
 */
package j2;

public class c_2 {
   public void d(Object arg) {
   }
}
