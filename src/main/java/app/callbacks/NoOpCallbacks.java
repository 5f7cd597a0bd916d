/*
 * Small screen callbacks, told apart by kind. 23 (MainActivity), 26 (SplashActivity) and 28
 * (TvActivity): the answer to the notification permission request, which needs no follow-up
 * whether granted or not. 27: TvActivity's entry in ProApplication.screenCallbacks; the TV screen has
 * no toolbar title and no start-up ad to restore from, so both calls leave it as it is.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import app.state.ScreenCallbacks;

public final class NoOpCallbacks implements ActivityResultCallback, ScreenCallbacks {
   public final int kind;

   public NoOpCallbacks(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onActivityResult(Object result) {
   }

   @Override
   public final void onRestore(Bundle bundle) {
   }

   @Override
   public final void onTitleChanged(String title) {
   }
}
