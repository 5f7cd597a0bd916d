/*
 * Holds process-wide state shared by the activities, such as content lists, the selected event and
 * item, the current activity, URLs and a bottom padding. It publishes itself through the static
 * instance field. On startup, if Dash.a accepts the application context, it runs AppInitializer,
 * creates the RealTime singleton at most once, configures it and starts it.
 */
package com.rallevan.live.app;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.LandscapeActivity;
import com.google.android.exoplayer.Dash;

import base.ContextHolder;

import channels.ChannelSelectListener;

import ir.programmerplus.realtime.RealTime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.AppInitializer;

import config.ConfigStore;

import app.config.AppSettings;
import app.config.EventInfo;
import app.config.EventItem;

public class ProApplication extends Application {
   public ArrayList favorites;
   public ArrayList highlights;
   public ArrayList history;
   public List events;
   public List sports;
   /**
    * A single settings object per process; TvActivity reads it as its appState.
    */
   public final AppSettings cacheHolder = new AppSettings();
   public final HashSet recentKeys = new HashSet<>();
   public List categories;
   public EventItem selectedEvent;
   public EventInfo selectedItem;
   public ConfigStore configStore;
   public ContextHolder currentActivity;
   public String statusText;
   public String previousUrl;
   public String currentWebUrl;
   /**
    * Defaults to 0, so applyBottomPadding applies a bottom padding of 0 until another value is
    * stored; a negative value disables it.
    */
   public int bottomPadding;
   public ArrayList searchResults;
   public ArrayList pending;
   public ChannelSelectListener channelListener;
   public LandscapeActivity landscapeActivity;
   /**
    * volatile makes the write in onCreate visible to threads other than the main thread that read
    * the singleton.
    */
   public static volatile ProApplication instance;

   /**
    * Keeps the view's left, top and right padding and replaces only the bottom one. Turning off
    * clipToPadding lets the last items scroll into the padded area. For example, with
    * bottomPadding 120, a view padded (8,8,8,0) becomes (8,8,8,120); with -1 the view is left
    * unchanged.
    */
   public final void applyBottomPadding(RecyclerView view) {
      if (this.bottomPadding >= 0) {
         view.setClipToPadding(false);
         view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.bottomPadding);
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Assigned before anything else, so components reading the instance during startup already
      // find it.
      instance = this;
      if (Dash.a(this.getApplicationContext())) {
         AppInitializer.initialize(this.getApplicationContext());
         // Locking on the class creates the RealTime instance at most once, even if several
         // threads get here together.
         synchronized (RealTime.class) {
            if (RealTime.o == null) {
               RealTime.o = new RealTime(this);
            }
         }
         // configure the shared RealTime instance before starting it
         RealTime realTime = RealTime.o;
         realTime.d.add("time.google.com");
         realTime.b = true;
         realTime.d.add("time.nist.gov");
         realTime.b = true;
         realTime.d.add("time.windows.com");
         realTime.b = true;
         realTime.e.add("https://google.com");
         realTime.c = true;
         realTime.e.add("https://bing.com");
         realTime.c = true;
         TimeUnit unit = TimeUnit.SECONDS;
         // Thirty seconds converted to milliseconds, so 30000 is stored.
         realTime.a = TimeUnit.MILLISECONDS.convert(30L, unit);
         // Called only after all settings above are applied.
         realTime.b();
      }
   }
}
