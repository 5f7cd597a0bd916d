/*
 * View binding of the in-app browser (activity_custom_browser): toolbar buttons, title, closing
 * countdown text, progress bar, web view and the loading overlay over it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Each view is looked up once by id under the inflated root; a field is null when the layout holds
 * no view with that id, so callers such as CustomBrowserActivity rely on the layout carrying all
 * nine.
 */
public final class CustomBrowserBinding {
   public final LinearLayout root;
   public final ImageButton backButton;
   public final ImageButton reloadButton;
   public final ImageButton openButton;
   public final ImageButton closeButton;
   public final TextView titleText;
   public final TextView closeText;
   public final ProgressBar progressBar;
   public final WebView webView;
   public final View loadingContainer;

   public CustomBrowserBinding(View root) {
      // The layout's root must be a LinearLayout, or this cast throws ClassCastException before
      // any lookup runs.
      this.root = (LinearLayout) root;
      this.backButton = root.findViewById(ViewIds.browser_back);
      this.reloadButton = root.findViewById(ViewIds.browser_reload);
      this.openButton = root.findViewById(ViewIds.browser_open_external);
      this.closeButton = root.findViewById(ViewIds.browser_close);
      this.titleText = root.findViewById(ViewIds.browser_title);
      // CustomBrowserActivity makes this text visible only while a closing countdown runs.
      this.closeText = root.findViewById(ViewIds.browser_closing_pill);
      this.progressBar = root.findViewById(ViewIds.browser_progress);
      this.webView = root.findViewById(ViewIds.browser_webview);
      this.loadingContainer = root.findViewById(ViewIds.browser_blur_overlay);
   }

   public static CustomBrowserBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent and not attached; the caller puts the root on screen, as
      // CustomBrowserActivity does with setContentView.
      return new CustomBrowserBinding(inflater.inflate(LayoutIds.activity_custom_browser, null, false));
   }
}
