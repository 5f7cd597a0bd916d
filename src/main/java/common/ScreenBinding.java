/*
 * View binding shared by three layouts, told apart by kind: 17 the splash screen (activity_splash),
 * 18 the web screen (activity_web), 22 a link option row (item_link_option). Each kind keeps its
 * views under the names its screen reads.
 */
package common;

public final class ScreenBinding {
   public final int kind;
   public final Object root;
   // kind 17: splash screen
   public Object errorBinding;
   public Object errorContainer;
   public Object loadingView;
   public Object versionText;
   // kind 18: web screen
   public Object refreshLayout;
   public Object toolbar;
   public Object titleText;
   public Object webView;
   // kind 22: link option row
   public Object rootView;
   public Object badgeView;
   public Object iconView;
   public Object titleView;

   public ScreenBinding(Object root, Object a, Object b, Object c, Object d, int kind) {
      this.kind = kind;
      this.root = root;
      switch (kind) {
         case 17:
            this.errorBinding = a;
            this.errorContainer = b;
            this.loadingView = c;
            this.versionText = d;
            return;
         case 18:
            this.refreshLayout = a;
            this.toolbar = b;
            this.titleText = c;
            this.webView = d;
            return;
         default:
            this.rootView = root;
            this.badgeView = a;
            this.iconView = b;
            this.titleView = d;
            return;
      }
   }
}
