package com.rallevan.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import confighost.ConfigHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: the stand-in config host with a test's own files, prefs, and waiting on the main looper. */
final class TestHost {
   private TestHost() {
   }

   static ConfigHost start(int port, String... nameAndContent) throws Exception {
      File dir = Files.createTempDirectory("host").toFile();
      for (int i = 0; i < nameAndContent.length; i += 2) {
         File file = new File(dir, nameAndContent[i]);
         file.getParentFile().mkdirs();
         Files.write(file.toPath(), nameAndContent[i + 1].getBytes(StandardCharsets.UTF_8));
      }
      return new ConfigHost(dir, port);
   }

   static SharedPreferences prefs() {
      return RuntimeEnvironment.getApplication().getSharedPreferences("DataPreferences", Context.MODE_PRIVATE);
   }

   /** Runs the main looper (and lets worker threads answer) until the condition holds; false after 10 s. */
   static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 500; i++) {
         shadowOf(Looper.getMainLooper()).idle();
         if (condition.getAsBoolean()) {
            return true;
         }
         Thread.sleep(20);
      }
      return false;
   }

   /** Waits for the activity to start another one and returns that intent, or null. */
   static Intent nextStarted(Activity activity) throws InterruptedException {
      Intent[] next = new Intent[1];
      waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
      return next[0];
   }

   /** One app.txt entry with the given extra fields, in the format ConfigUtils.parseConfig reads. */
   static String appTxt(String extra) {
      return "[{\"app_version\":\"14\",\"download_url\":\"http://127.0.0.1/app.apk\",\"telegram_url\":\"https://t.me/test\","
            + "\"web_url\":\"http://127.0.0.1/\",\"message\":\"\",\"message_url\":\"\",\"external_ad_enbled\":\"false\","
            + "\"external_ad_repeat_after\":\"3\",\"interstitialEnabled\":\"0\"" + extra + "}]";
   }

   /** The first TextView under view that shows exactly text, or null. */
   static View find(View view, String text) {
      if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
         return view;
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
               return hit;
            }
         }
      }
      return null;
   }
}
