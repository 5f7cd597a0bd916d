/*
 * Base adapter for lists that may carry one ad banner. setItems copies the rows and, when the ad
 * setting yields usable content, inserts a null placeholder at a clamped position. The view-type
 * method then reports 2 for that slot and 1 for every other row. Subclasses create a BannerHolder
 * for type 2 and call bindBanner for it. hasAdContent must run before bindBanner, because it
 * decodes and parses the raw setting into adContent, adAction and height.
 */
package app.live.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.denzcoskun.imageslider.ImageSlider;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.DialogActionListener;
import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.AdConfig;
import app.config2.ClickDelegate;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.web.AdHtmlBuilder;
import app.web.ImageLoadListener;
import app.web.ImageLoader;
import bindings.BannerBinding;
import app.callbacks.ChannelSelectListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final AdConfig adConfig;
   public final int adPosition;
   /**
    * Index of the banner placeholder in items, or -1 when the list has no banner. It is reset on
    * every setItems call.
    */
   public int adIndex = -1;
   /**
    * The given rows plus, at adIndex, a null entry. Rows after the banner therefore sit one index
    * higher than in the source list.
    */
   public final ArrayList items = new ArrayList();

   public AdBannerAdapter(Context context, String adSetting, String section, int adPosition) {
      this.adPosition = adPosition;
      this.adConfig = new AdConfig(context, adSetting, section);
   }

   /**
    * Inflates the banner layout and looks up each required child in turn. The first lookup that
    * returns null ends the chain and leaves its id for the error below.
    */
   public static BannerHolder createBannerHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_banner, parent, false);
      // id of the view being looked up, reported if it is missing
      int id = ViewIds.banner_img;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(view, id);
      if (bannerImage != null) {
         id = ViewIds.banner_layout;
         LinearLayout bannerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
         if (bannerLayout != null) {
            id = ViewIds.banner_slider;
            ImageSlider bannerSlider = (ImageSlider) ViewBindings.findChildViewById(view, id);
            if (bannerSlider != null) {
               id = ViewIds.banner_web;
               WebView bannerWeb = (WebView) ViewBindings.findChildViewById(view, id);
               if (bannerWeb != null) {
                  BannerBinding binding = new BannerBinding((MaterialCardView) view, bannerImage, bannerLayout, bannerSlider, bannerWeb, 13);
                  return new BannerHolder(binding);
               }
            }
         }
      }

      // Reached only when a child is missing. The message names that view's resource, so a layout
      // mismatch fails when the row is created, not later when it is bound.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final long getItemId(int position) {
      return (long) position;
   }

   @Override
   public int getItemViewType(int position) {
      int index = this.adIndex;
      return index >= 0 && position == index ? 2 : 1;
   }

   /**
    * Decides whether a banner should be shown. The raw setting is processed only while adContent
    * is empty; later calls reuse the stored adContent (a section the "cats" list excludes keeps it
    * empty). A setting that is empty, "null" or "no" in
    * any case disables the ad. The result is true only for content containing a script tag, the
    * "*ad" marker, or an http or https address.
    */
   public final boolean hasAdContent() {
      AdConfig config = this.adConfig;
      String raw = config.rawConfig;
      String content = "";
      if (!TextUtils.isEmpty(raw) && !raw.equalsIgnoreCase("null") && !raw.equalsIgnoreCase("no")) {
         if (TextUtils.isEmpty(config.adContent)) {
            config.adContent = raw;
            // the setting may be Base64-encoded; otherwise it is used as it is
            try {
               // Base64.decode throws IllegalArgumentException on text that is not valid Base64,
               // which leaves the raw copy in adContent. The inner catch likewise keeps the raw
               // copy if the second decode fails.
               if (Base64.decode(raw, Base64.DEFAULT) != null) {
                  try {
                     config.adContent = new String(Base64.decode(config.adContent, Base64.DEFAULT));
                  } catch (Exception ignored) {
                  }
               }
            } catch (IllegalArgumentException ignored) {
            }

            // JSON settings supply the generic keys ad, adAction, height and cats. A missing "ad"
            // key counts as empty, so a country's own key may still give the ad.
            if (config.adContent.startsWith("{")) {
               try {
                  // A key made of the application's countryCode plus "_" overrides the generic key
                  // and falls back to it when absent. Example: with prefix P, height 90 and
                  // P_height 120 give 120; without P_height the result is 90.
                  String prefix = config.app.countryCode;
                  JSONObject object = new JSONObject(config.adContent);
                  config.adContent = object.optString("ad", "");
                  config.adAction = object.optString("adAction", "");
                  config.height = object.optInt("height", 0);
                  String cats = object.optString("cats", "");
                  // Both category lists are plain strings, matched against the section name by
                  // substring. For example, cats "channels,movies" admits the section "channels".
                  String sectionCats = object.optString(prefix + "_cats", cats);
                  config.adContent = object.optString(prefix + "_ad", config.adContent);
                  config.adAction = object.optString(prefix + "_adAction", config.adAction);
                  config.height = object.optInt(prefix + "_height", config.height);
                  // a non-empty list limits the ad to the sections it names; adContent is
                  // cleared so that later calls parse again and refuse again
                  if (!TextUtils.isEmpty(sectionCats) && !sectionCats.contains(config.section)) {
                     config.adContent = "";
                     return false;
                  }
               } catch (JSONException ignored) {
               }
            }
         }

         // At this point adContent was either parsed just now or filled by an earlier call.
         content = config.adContent;
      }

      return content != null && !content.isEmpty()
              && (content.contains("<script") || content.contains("*ad") || content.contains("http://") || content.contains("https://"));
   }

   /**
    * Replaces the rows; a null list gives an empty one. The banner goes only into non-empty lists,
    * and adPosition is clamped to the range 0 to size, so a position past the end appends it.
    * Example: adPosition 16 with 10 rows puts the banner at index 10, giving 11 rows; with 30 rows
    * it sits at 16.
    */
   public final void setItems(List list) {
      this.items.clear();
      if (list != null) {
         this.items.addAll(list);
      }

      this.adIndex = -1;
      if (!this.items.isEmpty() && this.hasAdContent()) {
         // a null entry marks where the banner is shown
         this.adIndex = Math.max(0, Math.min(this.adPosition, this.items.size()));
         this.items.add(this.adIndex, (Object) null);
      }
   }

   /**
    * Fills a banner row from the AdConfig and shows one presentation. Script or "*ad" content
    * loads into the web view; otherwise an http or https address loads as an image. With adContent
    * empty, the banner stays hidden.
    */
   public final void bindBanner(BannerHolder holder) {
      AdConfig config = this.adConfig;
      BannerBinding binding = holder.binding;
      ((LinearLayout) binding.bannerLayout).setVisibility(View.GONE);
      ((ImageView) binding.bannerImage).setVisibility(View.GONE);
      ((WebView) binding.bannerWeb).setVisibility(View.GONE);
      ((ImageView) binding.bannerImage).setOnClickListener(null);
      if (!TextUtils.isEmpty(config.adContent)) {
         // A positive height in dp is converted to pixels for the screen density and applied to
         // the image, web view and slider; 0 keeps the layout's own sizes. Example: 100 dp at
         // density 2.0 gives 200 px.
         int height = config.height;
         if (height > 0) {
            int heightPx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                    config.context.getResources().getDisplayMetrics()));
            View image = (ImageView) binding.bannerImage;
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) image.getLayoutParams();
            // Each view's params are cast to LinearLayout params, and views whose params are null
            // are left unchanged.
            if (imageParams != null) {
               imageParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
               imageParams.height = heightPx;
               image.setLayoutParams(imageParams);
            }

            View web = (WebView) binding.bannerWeb;
            LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) web.getLayoutParams();
            if (webParams != null) {
               webParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
               webParams.height = heightPx;
               web.setLayoutParams(webParams);
            }

            View slider = (ImageSlider) binding.bannerSlider;
            LinearLayout.LayoutParams sliderParams = (LinearLayout.LayoutParams) slider.getLayoutParams();
            if (sliderParams != null) {
               sliderParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
               sliderParams.height = heightPx;
               slider.setLayoutParams(sliderParams);
            }
         }

         if (config.adContent.contains("<script") || config.adContent.contains("*ad")) {
            try {
               if (false) {
                  throw (IOException) null;
               }

               String url;
               // For "*ad" content, the text before the first asterisk becomes the page address;
               // for example, "X*ad" gives "X".
               if (config.adContent.contains("*ad")) {
                  url = config.adContent.split("\\*", 2)[0];
               } else {
                  // script ads are served to the web view by a local server
                  String content = config.adContent;
                  // The shared builder is created once under a class lock. Later calls replace its
                  // content and rebuild html, wrapping the content in a centred page with a
                  // transparent background.
                  synchronized (AdHtmlBuilder.class) {
                     if (AdHtmlBuilder.instance == null) {
                        AdHtmlBuilder.instance = new AdHtmlBuilder(content);
                     } else {
                        AdHtmlBuilder.instance.content = content;
                        AdHtmlBuilder builder = AdHtmlBuilder.instance;
                        builder.html = "<!DOCTYPE html>\n<html lang=\"en\">\n<head>\n    <meta charset=\"UTF-8\">\n    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n    <title>Ad</title>\n    <style>\n        body {\n            display: flex;\n            justify-content: center;\n            align-items: center;\n            height: 100vh;\n            margin: 0;\n            background: transparent;\n        }\n    </style>\n</head>\n<body>\n"
                                + builder.content + "</body>\n</html>";
                     }
                  }

                  url = "http://localhost:9760";
               }

               // Both web cases return here, so the image branch below is never reached even if
               // the content also contains an address.
               config.loadWebAd(binding, url);
               return;
            } catch (IOException e) {
               // An IOException from loading the web ad is shown as a short toast with its
               // message.
               Toast.makeText(config.context, e.getMessage(), Toast.LENGTH_SHORT).show();
               return;
            }
         }

         if (config.adContent.contains("http://") || config.adContent.contains("https://")) {
            // For image ads the whole adContent is the image address, and adAction goes to the
            // image's click listener.
            String imageUrl = config.adContent;
            String action = config.adAction;
            Context context = config.context;
            ChannelSelectListener onLoaded = new ChannelSelectListener(21, binding);
            Handler handler = ImageLoader.mainHandler;
            // The request is built from Glide's request manager for a Drawable, with an
            // ImageLoadListener that wraps a listener holding the binding.
            RequestManager requestManager = Glide.with(context);
            RequestBuilder<Drawable> request = requestManager.asDrawable().load(imageUrl)
                    .listener(new ImageLoadListener(onLoaded));
            request.submit();
            ((ImageView) binding.bannerImage).setOnClickListener(new DialogActionListener(13, config, action));
            ((MaterialCardView) binding.root).setOnClickListener(new ClickDelegate(binding, 0));
         }
      }
   }
}
