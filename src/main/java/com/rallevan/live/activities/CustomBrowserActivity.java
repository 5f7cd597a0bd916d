/*
 * In-app browser for an ad or support page. It opens the "url" extra in a WebView whose links stay
 * inside it (WebClient 0), shows load progress and the page title (ProgressChromeClient 0) and
 * offers back, reload, open-outside and close (BrowserToolbarClickListener). With a "timer" extra
 * of N seconds it shows "Closing in Ns" (CloseCountdownTimer) and closes itself when that runs out;
 * back steps through the page history before closing (BackPressCallback 0).
 */
package com.rallevan.live.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import app.callbacks.BackPressCallback;
import app.callbacks.BrowserToolbarClickListener;
import app.callbacks.CloseCountdownTimer;
import app.callbacks.ProgressChromeClient;
import app.callbacks.WebClient;
import bindings.CustomBrowserBinding;
import androidx.appcompat.app.AppCompatActivity;

public class CustomBrowserActivity extends AppCompatActivity {
   public CustomBrowserBinding binding;
   /** Seconds left before the browser closes itself; 0 when it has no timer. */
   public int countdown;
   public CloseCountdownTimer countdownTimer;
   public final BackPressCallback backCallback = new BackPressCallback(this, 0);

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = getIntent();
      String url = intent.getStringExtra("url");
      if (TextUtils.isEmpty(url)) {
         finish();
         return;
      }
      this.binding = CustomBrowserBinding.inflate(getLayoutInflater());
      setContentView(this.binding.root);
      getOnBackPressedDispatcher().addCallback(this, this.backCallback);

      WebSettings settings = this.binding.webView.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      this.binding.webView.setWebViewClient(new WebClient(0, this));
      this.binding.webView.setWebChromeClient(new ProgressChromeClient(this, 0));

      this.binding.backButton.setOnClickListener(new BrowserToolbarClickListener(this, 0));
      this.binding.reloadButton.setOnClickListener(new BrowserToolbarClickListener(this, 1));
      this.binding.closeButton.setOnClickListener(new BrowserToolbarClickListener(this, 2));
      this.binding.openButton.setOnClickListener(new BrowserToolbarClickListener(this, 3));
      this.binding.backButton.setAlpha(0.4F);

      this.binding.webView.loadUrl(url);
      this.countdown = intent.getIntExtra("timer", 0);
      if (this.countdown > 0) {
         startCountdown();
      }
   }

   /** Counts down the remaining seconds, or closes the browser when none are left. */
   public final void startCountdown() {
      if (this.countdownTimer != null) {
         this.countdownTimer.cancel();
         this.countdownTimer = null;
      }
      if (this.countdown <= 0) {
         closeBrowser();
         return;
      }
      this.binding.closeText.setVisibility(View.VISIBLE);
      this.countdownTimer = new CloseCountdownTimer(this, this.countdown * 1000L);
      this.countdownTimer.start();
   }

   public final void closeBrowser() {
      if (this.countdownTimer != null) {
         this.countdownTimer.cancel();
         this.countdownTimer = null;
      }
      finish();
   }

   @Override
   public void onDestroy() {
      if (this.countdownTimer != null) {
         this.countdownTimer.cancel();
         this.countdownTimer = null;
      }
      if (this.binding != null) {
         this.binding.webView.destroy();
      }
      super.onDestroy();
   }
}
