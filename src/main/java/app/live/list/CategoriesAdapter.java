/*
 * Lists categories with an optional ad banner. The constructor sets up the ad config for the
 * "categories" section and loads the list through setItems. Row creation returns a banner holder
 * for type 2 and a category card otherwise, and binding dispatches on the holder's class. Each
 * card click gets an ItemClickListener built with this adapter, the category and its name.
 */
package app.live.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.config.ChannelInfo;
import app.resources.LayoutIds;
import app.ui.JsonResponseHandler;
import app.web.ImageLoader;
import com.rallevan.live.dialog.ItemClickListener;

public final class CategoriesAdapter extends AdBannerAdapter {
   public final Context context;
   public final FragmentManager fragmentManager;

   public final JsonResponseHandler categoriesCallback;

   public CategoriesAdapter(Context context, FragmentManager fragmentManager, JsonResponseHandler categoriesCallback, ArrayList categories, String adSetting) {
      // 16 is the preferred banner index; setItems clamps it to the list size.
      super(context, adSetting, "categories", 16);
      this.context = context;
      this.fragmentManager = fragmentManager;
      this.categoriesCallback = categoriesCallback;
      this.setItems(categories);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof BannerHolder) {
         this.bindBanner((BannerHolder) holder);
      } else {
         // Positions other than adIndex hold ChannelInfo objects. The null banner entry never
         // reaches this cast, because its row is a BannerHolder.
         ChannelInfo category = (ChannelInfo) this.items.get(position);
         CategoryHolder categoryHolder = (CategoryHolder) holder;
         String name = category.name;
         TextView title = categoryHolder.title;
         TextView hotBadge = categoryHolder.hotBadge;
         title.setText(name);
         title.setSelected(true);
         // The badge shows only for a non-empty label and is hidden otherwise, so a recycled card
         // keeps no old label.
         if (TextUtils.isEmpty(category.label)) {
            hotBadge.setVisibility(View.GONE);
         } else {
            hotBadge.setText(category.label);
            hotBadge.setVisibility(View.VISIBLE);
         }

         ImageLoader.loadIcon(this.context, category.logoUrl, categoryHolder.icon);
         // A fresh listener on each bind captures the category this card now shows.
         categoryHolder.card.setOnClickListener(new ItemClickListener(this, category, name, 1));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == 2) {
         return createBannerHolder(parent);
      } else {
         View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_category, parent, false);
         return new CategoryHolder(view);
      }
   }
}
