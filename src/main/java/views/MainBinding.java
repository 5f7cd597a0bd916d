/*
 * View binding with seven slots, shared by two layouts: MainActivity's activity_main (root,
 * blurBottom, bottomNav, bottomSpace, mainFragmentContainer, toolbar, topSpace) and SplashActivity's
 * error view, error_bind (clearDataBtn, errorImage, errorTitle, errorTxt, messageTxt, retryBtn,
 * telegramBtn). Each slot is kept under the names both screens read; callers cast to the view class.
 */
package views;

public final class MainBinding {
   // activity_main
   public final Object root;
   public final Object blurBottom;
   public final Object bottomNav;
   public final Object bottomSpace;
   public final Object mainFragmentContainer;
   public final Object container;
   public final Object toolbar;
   public final Object topSpace;
   // error_bind (splash error view)
   public final Object clearDataBtn;
   public final Object errorImage;
   public final Object errorTitle;
   public final Object errorTxt;
   public final Object messageTxt;
   public final Object retryBtn;
   public final Object telegramBtn;

   public MainBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
      this.root = a;
      this.blurBottom = b;
      this.bottomNav = c;
      this.bottomSpace = d;
      this.mainFragmentContainer = e;
      this.container = e;
      this.toolbar = f;
      this.topSpace = g;
      this.clearDataBtn = a;
      this.errorImage = b;
      this.errorTitle = c;
      this.errorTxt = d;
      this.messageTxt = e;
      this.retryBtn = f;
      this.telegramBtn = g;
   }
}
