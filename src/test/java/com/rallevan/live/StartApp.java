/*
 * Launches the app as the launcher would, follows every activity each screen starts, and then
 * reports and captures the screen where the launch ends. A ConfigHost serves the sample-host
 * directory on the port given by the port system property (8089 when unset), and finally stops it
 * whatever happens. The device property set to tv switches to a landscape television configuration
 * with the leanback feature and a 1920 by 1080 capture; otherwise the capture is 1080 by 2340.
 */
package com.rallevan.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import confighost.ConfigHost;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as Android would (the manifest's launcher activity with the
 * Application) against the stand-in config host serving stubs/sample-host, follows the launch
 * flow to the screen it reaches, prints that screen's visible texts and writes target/screen.png.
 * Not part of the test run: `mvn test -Dtest=StartApp [-Ddevice=tv]` (see README).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

   @Test
   public void start() throws Exception {
      ConfigHost host = new ConfigHost(new File("stubs/sample-host"), Integer.getInteger("port", 8089));
      try {
         Context context = RuntimeEnvironment.getApplication();
         boolean tv = "tv".equals(System.getProperty("device"));
         int width = tv ? 1920 : 1080;
         int height = tv ? 1080 : 2340;
         if (tv) {
            RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television");
            Shadows.shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
         }
         // The launch intent comes from the manifest's launcher entry, and its component class is
         // loaded by name, so the entry activity is not fixed in the test.
         Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
         @SuppressWarnings("unchecked")
         Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
         Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
         Activity shown = activity;
         // Runs up to 100 rounds: each advances the main looper by 100 ms of simulated time and
         // sleeps 50 ms of real time so background work can post back, then builds any activity
         // the current screen has started and follows that one.
         for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are not followed.
            if (next != null && next.getComponent() != null) {
               @SuppressWarnings("unchecked")
               Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
               try {
                  shown = Robolectric.buildActivity(cls, next).setup().get();
               } catch (RuntimeException e) {
                  System.out.println(cls.getSimpleName() + " refused to start: " + e);
                  // An activity that throws during setup ends the walk and leaves the previous
                  // screen as the one reported.
                  break;
               }
            }
         }
         System.out.println("requests: " + host.requests);
         System.out.println("screen: " + shown.getClass().getName());
         View root = shown.getWindow().getDecorView();
         // The decor view has no size until it is measured, so it is measured at exactly the
         // capture size and laid out before its texts are read or it is drawn.
         root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
         root.layout(0, 0, width, height);
         printTexts(root);
         Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         root.draw(new Canvas(bitmap));
         new File("target").mkdirs();
         // The quality argument of 100 has no effect on PNG, which is lossless.
         try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         }
         System.out.println("picture: target/screen.png");
      } finally {
         host.stop();
      }
   }

   /**
    * Walks the tree depth first, printing non-empty texts; a view that is not VISIBLE is skipped
    * together with all its children.
    */
   private static void printTexts(View view) {
      if (view.getVisibility() != View.VISIBLE) {
         return;
      }
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
         System.out.println("  text: " + ((TextView) view).getText());
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
         }
      }
   }
}
