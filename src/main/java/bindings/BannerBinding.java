/*
 * View binding shared by several layouts, told apart by kind: 9 the category grid
 * (fragment_category), 10 the notification list, 12 the settings screen, 13 a list banner row
 * (item_banner). The seven-argument kinds keep their views in first..fifth (kind 9 also offers
 * its pull-to-refresh layout as refreshLayout, as JsonResponseHandler reads it); kind 10 and kind
 * 13 keep them under the names their screens read.
 */
package bindings;

public final class BannerBinding {
   public final int kind;
   public final Object root;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;
   // kind 10: notification list
   public Object coordinatorLayout;
   public Object deleteAllNoti;
   public Object notAvailable;
   public Object recyclerView;
   public Object refreshLayout;
   // kind 13: list banner
   public Object bannerImage;
   public Object bannerLayout;
   public Object bannerSlider;
   public Object bannerWeb;

   public BannerBinding(Object root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.root = root;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      if (kind == 9) {
         // the category grid's root and fifth view are its pull-to-refresh layout
         this.refreshLayout = fifth;
      }
   }

   public BannerBinding(Object root, Object a, Object b, Object c, Object d, int kind) {
      this.kind = kind;
      this.root = root;
      switch (kind) {
         case 10:
            this.coordinatorLayout = root;
            this.deleteAllNoti = a;
            this.notAvailable = b;
            this.recyclerView = c;
            this.refreshLayout = d;
            return;
         default:
            this.bannerImage = a;
            this.bannerLayout = b;
            this.bannerSlider = c;
            this.bannerWeb = d;
            return;
      }
   }
}
