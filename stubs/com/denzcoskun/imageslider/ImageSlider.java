/*
 * Stands in for com.denzcoskun.imageslider.ImageSlider (an image slider view no registry here
 * serves): a small replacement built on the tree's app/slider pieces. It holds a ViewPager (a)
 * with a row of page dots (d), marks the selected dot through app.slider.PageChangeListener and,
 * when auto cycle is on and it has more than one page, turns the pages every period through
 * app.slider.HandlerPostTask and DispatchTask kind 0. The app only places it in the list banner
 * layout and sizes it.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Timer;

import app.slider.DispatchTask;
import app.slider.DrawableIds;
import app.slider.HandlerPostTask;
import app.slider.PageChangeListener;
import app.slider.StyleableIds;

public class ImageSlider extends RelativeLayout {
   /** Kept for DispatchTask, which reads it before turning a page. */
   public static int q;
   /** The pager. */
   public ViewPager a;
   /** The row the dots sit in. */
   public LinearLayout b;
   /** One dot per page. */
   public ImageView[] d = new ImageView[0];
   /** The page shown next by the auto cycle. */
   public int e;
   /** The page count. */
   public int f;
   /** Drawable of the selected dot. */
   public int j = DrawableIds.default_selected_dot;
   /** Drawable of the other dots. */
   public int k = DrawableIds.default_unselected_dot;
   public boolean autoCycle;
   public long delay = 1000L;
   public long period = 1000L;
   public Timer timer;

   public ImageSlider(Context context) {
      this(context, null, 0);
   }

   public ImageSlider(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (attrs != null) {
         TypedArray values = context.obtainStyledAttributes(attrs, StyleableIds.ImageSlider, defStyleAttr, 0);
         this.autoCycle = values.getBoolean(StyleableIds.ImageSlider_iss_auto_cycle, false);
         this.delay = values.getInt(StyleableIds.ImageSlider_iss_delay, 1000);
         this.period = values.getInt(StyleableIds.ImageSlider_iss_period, 1000);
         this.j = values.getResourceId(StyleableIds.ImageSlider_iss_selected_dot, this.j);
         this.k = values.getResourceId(StyleableIds.ImageSlider_iss_unselected_dot, this.k);
         values.recycle();
      }
      this.a = new ViewPager(context);
      this.a.setId(app.slider.ViewIds.view_pager);
      addView(this.a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      this.b = new LinearLayout(context);
      this.b.setId(app.slider.ViewIds.pager_dots);
      this.b.setGravity(Gravity.CENTER);
      LayoutParams dotsParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
      dotsParams.addRule(ALIGN_PARENT_BOTTOM);
      addView(this.b, dotsParams);
      this.a.addOnPageChangeListener(new PageChangeListener(this));
   }

   /** Shows the given pages with one dot each, and starts the auto cycle when it is on. */
   public final void setAdapter(PagerAdapter adapter) {
      stopSliding();
      this.a.setAdapter(adapter);
      this.f = adapter.getCount();
      this.e = 0;
      this.b.removeAllViews();
      this.d = new ImageView[this.f];
      for (int i = 0; i < this.f; i++) {
         this.d[i] = new ImageView(getContext());
         this.d[i].setImageDrawable(getContext().getDrawable(i == 0 ? this.j : this.k));
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
         params.setMargins(8, 0, 8, 0);
         this.b.addView(this.d[i], params);
      }
      if (this.autoCycle && this.f > 1) {
         this.timer = new Timer();
         this.timer.schedule(new HandlerPostTask(new Handler(Looper.getMainLooper()), new DispatchTask(0, this)), this.delay, this.period);
      }
   }

   public final void stopSliding() {
      if (this.timer != null) {
         this.timer.cancel();
         this.timer = null;
      }
   }

   @Override
   protected void onDetachedFromWindow() {
      stopSliding();
      super.onDetachedFromWindow();
   }
}
