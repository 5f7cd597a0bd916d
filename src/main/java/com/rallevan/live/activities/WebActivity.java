/*
 * Shows a web page in an in-app WebView, with its title and address taken from the launching
 * Intent's "title" and "url" extras. onCreate checks the layout's required views, binds them,
 * turns on the refresh indicator, sets up the toolbar as action bar, configures the WebView and
 * loads the page. onPause clears the application's currentWebUrl, and onResume hands the activity
 * to ResumeHelper.
 */
package com.rallevan.live.activities;

import app.callbacks.BackPressCallback;
import app.callbacks.ProgressChromeClient;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.ActionClickListener;
import com.google.android.material.appbar.AppBarLayout;


import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import lifecycle.ResumeHelper;

import common.ScreenBinding;

public class WebActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate; onPause dereferences it, so it relies on onCreate having finished
    * first.
    */
   public ProApplication app;
   public ScreenBinding binding;
   /**
    * Added to the back-press dispatcher in onCreate with this activity as lifecycle owner.
    */
   public final BackPressCallback backCallback;

   public WebActivity() {
      this.backCallback = new BackPressCallback(this, 4);
   }

   @Override
   public final void onPause() {
      // Cleared before super.onPause, so any reader of the shared currentWebUrl sees null while
      // this page is not in the foreground.
      this.app.currentWebUrl = null;
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      ResumeHelper.apply(this);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      h.q_2.l();
      super.onCreate(bundle);
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_web, null, false);
      // Holds the ID of the current lookup, so the exception at the end names the first view that
      // could not be found.
      int missingId = ViewIds.main_toolbar_layout;
      if ((AppBarLayout) ViewBindings.findChildViewById(root, missingId) != null) {
         missingId = ViewIds.refresh_layout;
         SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, missingId);
         if (refreshLayout != null) {
            missingId = ViewIds.toolbarBinding;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, missingId);
            if (toolbar != null) {
               missingId = ViewIds.toolbar_title;
               TextView titleView = (TextView) ViewBindings.findChildViewById(root, missingId);
               if (titleView != null) {
                  missingId = ViewIds.toolbar_title_layout;
                  // toolbar_title_layout only has to exist; it is not stored.
                  if ((LinearLayout) ViewBindings.findChildViewById(root, missingId) != null) {
                     missingId = ViewIds.web_view;
                     WebView webView = (WebView) ViewBindings.findChildViewById(root, missingId);
                     if (webView != null) {
                        LinearLayout rootLayout;
                        // The binding keeps the root layout, the refresh layout, the toolbar, the
                        // title view and the WebView; later steps reach the views only through it.
                        this.binding = new ScreenBinding(rootLayout = (LinearLayout) root, refreshLayout, toolbar, titleView, webView, 18);
                        this.setContentView(rootLayout);
                        ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(true);
                        // This is the same object as ProApplication.instance, since Android
                        // creates a single Application per process.
                        this.app = (ProApplication) this.getApplication();
                        Intent intent = this.getIntent();
                        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                        this.setSupportActionBar((Toolbar) this.binding.toolbar);
                        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
                        // setSupportActionBar was just given a toolbar, so the action bar is
                        // expected to be present; if not, this throws at once.
                        Objects.requireNonNull(actionBar);
                        actionBar.setDisplayShowTitleEnabled(false);
                        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        ((Toolbar) this.binding.toolbar).setNavigationOnClickListener(new ActionClickListener(18, this));
                        ((Toolbar) this.binding.toolbar).setTitleTextColor(Color.WHITE);
                        ((TextView) this.binding.titleText).setText(intent.getStringExtra("title"));
                        ((WebView) this.binding.webView).getSettings().setJavaScriptEnabled(true);
                        ((WebView) this.binding.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        ((WebView) this.binding.webView).getSettings().setDomStorageEnabled(true);
                        ((WebView) this.binding.webView).getSettings().setAllowContentAccess(true);
                        ((WebView) this.binding.webView).getSettings().setAllowFileAccess(false);
                        ((WebView) this.binding.webView).getSettings().setDisplayZoomControls(false);
                        ((WebView) this.binding.webView).getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        ((WebView) this.binding.webView).getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.3");
                        ((WebView) this.binding.webView).setWebChromeClient(new ProgressChromeClient(this, 1));
                        // The "url" extra is mandatory: requireNonNull throws NullPointerException
                        // when the caller omits it, before anything is loaded.
                        WebView pageView = (WebView) this.binding.webView;
                        String url = intent.getStringExtra("url");
                        Objects.requireNonNull(url);
                        pageView.loadUrl(url);
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view is missing; the ID is turned into its resource name for
      // the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
