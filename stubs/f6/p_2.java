/*
 * Stand-in for Glide's EngineJob (DispatchHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package f6;

import androidx.core.util.Pools;

import app.thread.ExecutorServiceWrapper;

public class p_2 {
   public p_2(ExecutorServiceWrapper diskCache, ExecutorServiceWrapper source, ExecutorServiceWrapper sourceUnlimited, ExecutorServiceWrapper animation, l_2 listener, l_2 resourceListener, Pools.Pool pool) {
   }
}
