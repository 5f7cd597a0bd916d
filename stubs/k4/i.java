/*
 * Stand-in for k4.i, the shrunk name of Media3 UI's settings row view holder inside
 * PlayerControlView. Only named by cases Media3's own code would reach (see k4.n_2).
 */
package k4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

public class i extends RecyclerView.ViewHolder {
   public final n_2 x;
   public final TextView u;
   public final TextView v;
   public final ImageView w;

   public i(n_2 controlView, View itemView) {
      super(itemView);
      this.x = controlView;
      this.u = itemView.findViewById(R.id.exo_main_text);
      this.v = itemView.findViewById(R.id.exo_sub_text);
      this.w = itemView.findViewById(R.id.exo_icon);
   }
}
