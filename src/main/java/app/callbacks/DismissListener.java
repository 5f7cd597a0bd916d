/*
 * Runs when a dialog is dismissed and posts a follow-up task to the main looper 20 ms later, so
 * the task runs after the dismissal has finished rather than inside it. Code 0 targets the
 * landscape screen and any other code the player screen, with the host cast to match.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.rallevan.live.activities.LandscapeActivity;
import com.rallevan.live.activities.PlayerActivity;
import androidx.appcompat.app.AppCompatActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final AppCompatActivity host;

    public DismissListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int action = this.action;
        AppCompatActivity hostActivity = this.host;
        switch (action) {
            case 0:
                LandscapeActivity landscapeActivity = (LandscapeActivity) hostActivity;
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0, landscapeActivity), 20L);
                return;
            default:
                PlayerActivity playerActivity = (PlayerActivity) hostActivity;
                new Handler(Looper.getMainLooper()).postDelayed(new PlayerActionRunnable(playerActivity, 7), 20L);
                return;
        }
    }
}
