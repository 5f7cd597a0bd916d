/*
 * Stand-in for Media3's network-type listener holder (library code): a weak reference to the
 * listener, c the NetworkTypeObserver. Only the unreachable library else-case of
 * app.callbacks.DispatchRunnable uses it.
 */
package x1;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;

public class p_2 {
   public WeakReference a;
   public NetworkTypeObserver c;
}
