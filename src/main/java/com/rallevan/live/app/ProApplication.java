/*
 * Holds process-wide state shared by the activities, such as content lists, the selected event and
 * item, the current activity, URLs and a bottom padding. It publishes itself through the static
 * instance field. On startup, if Dash.a accepts the application context, it runs AppInitializer,
 * creates the RealTime singleton at most once, configures it and starts it.
 */
package com.rallevan.live.app;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevan.live.activities.LandscapeActivity;
import com.google.android.exoplayer.Dash;

import app.callbacks.ChannelSelectListener;

import ir.programmerplus.realtime.RealTime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.AppInitializer;

import app.state.ScreenCallbacks;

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
    * A single settings object per process; TvActivity and MainActivity keep it as their settings.
    */
   public final AppSettings settings = new AppSettings();
   public final HashSet waitingForCountry = new HashSet<>();
   public List categories;
   public EventItem selectedEvent;
   public EventInfo selectedItem;
   public ScreenCallbacks screenCallbacks;
   public AppCompatActivity currentActivity;
   public String statusText;
   public String previousUrl;
   public String currentWebUrl;
   /**
    * Defaults to 0, so applyBottomPadding applies a bottom padding of 0 until another value is
    * stored; a negative value disables it.
    */
   public int bottomPadding;
   public final app.analytics.ScreenTracker tracker = new app.analytics.ScreenTracker();
   public ArrayList searchResults;
   /** The channel grid's items (EventInfo), published by the channel page. */
   public ArrayList<EventInfo> channels;
   public ArrayList highlightList;
   /** Lists MoreFragment shows next to the item being watched; it clears them after use. */
   public List relatedEvents;
   public List relatedHighlights;
   public List relatedChannels;
   public List relatedChannelResults;
   /** Links of the item being watched; MoreFragment leaves it out of its lists. */
   public String currentLink;
   public String currentSource;
   public String defaultSource;
   public ArrayList pending;
   public ChannelSelectListener channelListener;
   /**
    * Country code from the IP lookup (ChannelSelectListener kind 2); empty until it answers. It also
    * prefixes the country's own ad keys ("<code>_ad", "<code>_inApp").
    */
   public String countryCode;
   /** Config of the events and highlights lists; the list a dialog was opened from sets current*. */
   public org.json.JSONObject eventConfig;
   public org.json.JSONObject currentEventConfig;
   public org.json.JSONObject highlightConfig;
   public org.json.JSONObject currentHighlightConfig;
   public app.config.LinksModel selectedStream;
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
            if (RealTime.instance == null) {
               RealTime.instance = new RealTime(this);
            }
         }
         // configure the shared RealTime instance before starting it
         RealTime realTime = RealTime.instance;
         realTime.ntpServers.add("time.google.com");
         realTime.ntpEnabled = true;
         realTime.ntpServers.add("time.nist.gov");
         realTime.ntpEnabled = true;
         realTime.ntpServers.add("time.windows.com");
         realTime.ntpEnabled = true;
         realTime.timeServers.add("https://google.com");
         realTime.timeServersEnabled = true;
         realTime.timeServers.add("https://bing.com");
         realTime.timeServersEnabled = true;
         TimeUnit unit = TimeUnit.SECONDS;
         // Thirty seconds converted to milliseconds, so 30000 is stored.
         realTime.retryDelayMillis = TimeUnit.MILLISECONDS.convert(30L, unit);
         // Called only after all settings above are applied.
         realTime.start();
      }
   }
}
