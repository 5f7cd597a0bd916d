/*
 * Stand-in for ud.a_2, a shrunk class of the IAB Open Measurement SDK (the ad-session state
 * publisher of a web view). Only WebClient kind 1 names it, a case the OM SDK's own code would
 * reach and this app never does; only the members that case uses are here.
 */
package ud;

import android.webkit.WebView;

public class a_2 {
   /** The publisher's bridge to the web view. */
   public Object b;

   /** The web view the session measures. */
   public WebView f() {
      return null;
   }
}
