/*
 * Stand-in for Media3's AudioBecomingNoisyManager receiver (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package e2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a_2 extends BroadcastReceiver {
    public Flag c;
    public Owner a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static class Flag {
        public boolean a;
    }

    public static class Owner {
        public Player a;
    }

    public interface Player {
        void i1(int reason, boolean playWhenReady);
    }
}
