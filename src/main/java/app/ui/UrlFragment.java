/*
 * The start-up ad MainActivity lays over its content: the picture or video at arg_ad, a tap
 * opening arg_action, and a countdown of arg_count seconds before the close button works. The
 * countdown ticks through DispatchRunnable kind 16 and PendingAction kind 10; closing goes through
 * the activity's back handling, which removes the fragment once the countdown is over.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.callbacks.DispatchRunnable;
import app.callbacks.PlayerEventListener;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.bumptech.glide.Glide;

public final class UrlFragment extends Fragment {
   public String url;
   public int countdown;
   public int pendingCount;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public ExoPlayer player;
   public TextView countdownText;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(LayoutIds.fragment_url, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Bundle args = requireArguments();
      String ad = args.getString("arg_ad", "");
      url = args.getString("arg_action", "");
      countdown = args.getInt("arg_count", 0);
      pendingCount = countdown;
      countdownText = view.findViewById(ViewIds.tvCountdown);
      countdownText.setOnClickListener(new ActionClickListener(this, 2));
      ImageView image = view.findViewById(ViewIds.imageView);
      PlayerView playerView = view.findViewById(ViewIds.player_view);
      if (!url.isEmpty()) {
         image.setOnClickListener(new ActionClickListener(this, 0));
         playerView.setOnClickListener(new ActionClickListener(this, 0));
      }
      String path = ad.toLowerCase().split("\\?")[0];
      if (path.endsWith(".mp4") || path.endsWith(".m3u8") || path.endsWith(".webm")) {
         image.setVisibility(View.GONE);
         player = new ExoPlayer.Builder(requireContext()).build();
         player.addListener(new PlayerEventListener(1, this));
         playerView.setPlayer(player);
         player.setMediaItem(MediaItem.fromUri(ad));
         player.prepare();
         player.play();
      } else {
         playerView.setVisibility(View.GONE);
         Glide.with(this).load(ad).into(image);
      }
      showCountdown();
      handler.postDelayed(new DispatchRunnable(16, this), 1000L);
   }

   public void showCountdown() {
      countdownText.setText(countdown > 0 ? "Skip in " + countdown + "s" : "Close");
   }

   /** Asks the activity to close the ad; it does so once the countdown is over. */
   public void close() {
      requireActivity().getOnBackPressedDispatcher().onBackPressed();
   }

   /** A video that cannot play leaves nothing to wait for: the ad may be closed at once. */
   public void onPlayerError() {
      countdown = 0;
      pendingCount = 0;
      handler.removeCallbacksAndMessages(null);
      showCountdown();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      handler.removeCallbacksAndMessages(null);
      if (player != null) {
         player.release();
         player = null;
      }
   }
}
