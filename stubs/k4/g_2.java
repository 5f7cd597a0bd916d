/*
 * Stand-in for k4.g_2, the shrunk name of Media3 UI's playback speed list adapter inside
 * PlayerControlView. Only named by cases Media3's own code would reach (see k4.n_2).
 */
package k4;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /** The control view that owns this adapter. */
   public n_2 host;
   /** The selected row. */
   public int selectedIndex;
   /** The playback speeds, one per row. */
   public float[] values;
}
