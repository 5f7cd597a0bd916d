/*
 * Loads categories, or sports categories when the isSports argument is true, from a text asset and
 * shows them in a grid that can be filtered by name. loadCategories hands AssetReader a
 * JsonResponseHandler for this fragment. populateCategories then turns categoriesJson into the
 * visible ChannelInfo list, dropping hidden, country-restricted and, unless is_adult is on, adult
 * entries. The search text survives reloads in searchQuery and is reapplied after each populate.
 * While detailFragment is set, search goes to it, and closeOverlay closes it and returns focus to the
 * grid.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.manager.CustomLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bindings.BannerBinding;
import app.callbacks.TypedHolder;
import app.config.ChannelInfo;
import app.config2.AppUtils;
import app.config2.ConfigUtils;
import app.live.list.CategoriesAdapter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.web.AssetReader;

public class CategoryListFragment extends OrientationAwareFragment {

    public BannerBinding binding;
    /**
     * Holds the full unfiltered list from the last populate and is null before the first one;
     * onQueryChanged uses that null to decide whether to only store the query.
     */
    public ArrayList categories;
    public CategoriesAdapter adapter;
    public ProApplication application;
    /**
     * Set while a detail fragment occupies the channels container.
     */
    public M3uLoader detailFragment;
    public boolean isSports;
    /**
     * Starts empty and is never null, because both onQueryChanged and populateCategories call
     * isEmpty on it.
     */
    public String searchQuery = "";
    public String lastQuery;
    /**
     * Set in onCreate and written back to the message view when a search is cleared.
     */
    public String emptyMessage;
    /**
     * Each element must be an object whose "cat" field is a string of JSON text.
     */
    public JSONArray categoriesJson;

    /**
     * Returns false after closing an open detail fragment, and true when there was nothing to
     * close.
     */
    @Override
    public final boolean closeOverlay() {
        if (detailFragment != null) {
            // Resets lastQuery and reports whichever list screen this instance shows.
            lastQuery = "";
            application.tracker.trackScreen(isSports ? "Sports" : "Categories");
            ((FrameLayout) binding.first).setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.fifth).setEnabled(true);
            ((RecyclerView) binding.fourth).setFocusable(true);
            ((RecyclerView) binding.fourth).setFocusableInTouchMode(true);
            ((RecyclerView) binding.fourth).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            ((RecyclerView) binding.fourth).requestFocus();
            // The detail fragment is removed only after swipe refresh and grid focus are restored;
            // clearing the reference makes the next call return true.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(detailFragment);
            transaction.commit();
            detailFragment = null;
            return false;
        }
        return true;
    }

    @Override
    public final void applyOrientation(int spanSize) {
        // Replaces the layout manager with a fresh one for the new span count; the padding step is
        // guarded so it runs only once application is set.
        RecyclerView.LayoutManager manager = new CustomLayoutManager(spanSize, adapter);
        ((RecyclerView) binding.fourth).setLayoutManager(manager);
        if (application != null) {
            application.applyBottomPadding((RecyclerView) binding.fourth);
        }
    }

    @Override
    public final void reload() {
        ((SwipeRefreshLayout) binding.fifth).setRefreshing(true);
        // The spinner turned on above is switched off again by populateCategories.
        loadCategories();
    }

    @Override
    public final void onQueryChanged(String query) {
        if (detailFragment != null) {
            detailFragment.onQueryChanged(query);
            return;
        }

        // Before the first populate, the query is only stored; populateCategories applies it
        // later.
        if (categories == null) {
         searchQuery = query;
         return;
        }

        // Clearing a previous search restores the full list and the default message. When the old
        // and new query are both empty, execution falls through to the filter below, where every
        // name contains "", so every category with a non-null name is shown.
        if (query.isEmpty() && !searchQuery.isEmpty()) {
            searchQuery = "";
            ((TextView) binding.third).setText(emptyMessage);
            // With every category filtered out no adapter was made: the empty layout stays.
            if (adapter == null) {
                return;
            }
            adapter.setItems(categories);
            adapter.notifyDataSetChanged();
            ((RecyclerView) binding.fourth).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.second).setVisibility(View.GONE);
            return;
        }

        ArrayList matches = new ArrayList();
        // Case-insensitive substring match: query "NEWS" keeps "World News", while a category with
        // a null name is always dropped.
        for (ChannelInfo cat: (ArrayList<ChannelInfo>) categories) {
            if (cat.name != null && cat.name.toLowerCase().contains(query.toLowerCase())) {
                matches.add(cat);
            }
        }

        // With no matches, the grid is hidden and a search-specific message is shown, and the
        // adapter keeps its previous items.
        if (matches.isEmpty()) {
            ((RecyclerView) binding.fourth).setVisibility(View.GONE);
            ((LinearLayout) binding.second).setVisibility(View.VISIBLE);
            ((TextView) binding.third).setText("No Category Found.");
        } else {
            ((RecyclerView) binding.fourth).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.second).setVisibility(View.GONE);
            adapter.setItems(matches);
            adapter.notifyDataSetChanged();
        }
        // Stored even when nothing matched, so a later empty query takes the restore branch.
        searchQuery = query;
    }

    public final void loadCategories() {
        // The asset name depends on isSports; resolve turns it into the url that load receives.
        String url = AssetReader.resolve(getContext(), isSports ? "sports.txt" : "categories.txt");
        AssetReader.load(getContext(), url, new JsonResponseHandler(this));
    }

    public final void populateCategories() {
        // Nothing happens without a context or binding, which covers a load that completes when
        // the view is unavailable.
        if (getContext() == null) return;
        if (binding == null) return;

        ((SwipeRefreshLayout) binding.fifth).setRefreshing(false);

        // Missing or empty data shows the empty layout and leaves categories and the adapter
        // unchanged.
        if (categoriesJson == null || categoriesJson.length() <= 0) {
            ((LinearLayout) binding.second).setVisibility(View.VISIBLE);
            return;
        }

        JSONArray newCategories = categoriesJson;
        boolean isAdult = ConfigUtils.getPrefs(getContext())
                .getBoolean("is_adult", false);
        ArrayList<ChannelInfo> newCats = new ArrayList<>();

        ProApplication instance = ProApplication.instance;
        String countryCode = instance.countryCode;
        for (int i = 0; i < newCategories.length(); i++) {
            try {
                // The "cat" value is parsed a second time, from text into catInfo.
                String cat = newCategories.getJSONObject(i).getString("cat");
                JSONObject catInfo = new JSONObject(cat);
                // An entry is kept only if visible is true, the device countryCode is not blocked,
                // and that code passes the whitelist check. For example, a visible entry that is
                // blocked for the current country is dropped.
                boolean countryBlocked = AppUtils.isCountryBlocked(
                        catInfo.optString("countryCodes", ""), countryCode);
                boolean countryWhitelisted = AppUtils.isCountryWhitelisted(
                        catInfo.optString("whitelistCountryCodes", ""), countryCode);
                // getBoolean throws when "visible" is missing or not a boolean, and the catch
                // skips only that entry.
                boolean visible = catInfo.getBoolean("visible");

                if (visible && !countryBlocked && countryWhitelisted) {
                    ChannelInfo categoryInfo = ChannelInfo.fromJson(instance, catInfo);
                    // Adult categories pass only when the is_adult preference is on.
                    if (!categoryInfo.isAdult || isAdult) {
                        newCats.add(categoryInfo);
                    }
                }
            } catch (JSONException ignore) {}
        }

        categories = newCats;

        // When every entry was filtered out, the empty layout is shown and no adapter is created.
        if (categories.isEmpty()) {
            ((LinearLayout) binding.second).setVisibility(View.VISIBLE);
            return;
        }

        // The first successful populate creates the adapter and grid, with 8 columns in phone
        // landscape and 4 otherwise. Later populates reuse that adapter with the new items.
        if (adapter == null) {
            adapter = new CategoriesAdapter(getContext(), getChildFragmentManager(),
                    new JsonResponseHandler(this), categories,
                    application.settings.bannerAds
            );
            ((RecyclerView) binding.fourth).setAdapter(adapter);
            ((RecyclerView) binding.fourth).setLayoutManager(
                    new CustomLayoutManager(isPhoneLandscape() ? 8 : 4, adapter)
            );
            application.applyBottomPadding((RecyclerView) binding.fourth);
        } else {
            adapter.setItems(categories);
            adapter.notifyDataSetChanged();
            ((RecyclerView) binding.fourth).smoothScrollToPosition(0);
        }

        ((LinearLayout) binding.second).setVisibility(View.GONE);
        ((RecyclerView) binding.fourth).setVisibility(View.VISIBLE);

        // setItems loaded the full list, so a stored query is reapplied to filter it again.
        if (!searchQuery.isEmpty()) {
            onQueryChanged(searchQuery);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to regular categories when no arguments were supplied.
        boolean sports = false;
        if (getArguments() != null) {
            sports = getArguments().getBoolean("isSports");
        }
        isSports = sports;

        if (isSports) {
            label = "Sports";
            emptyMessage = "Sports Categories not Available!";
        } else {
            label = "Categories";
            emptyMessage = "Categories not Available!";
        }

        // application is set here, before onViewCreated and closeOverlay use it without a null check.
        application = ProApplication.instance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not turned into parent
        // layout params.
        View v = inflater.inflate(LayoutIds.fragment_category, null, false);
        // id tracks the last lookup, so the exception names the first view that is missing.
        int id = ViewIds.channels_fm;
        FrameLayout channelFm = (FrameLayout) ViewBindings.findChildViewById(v, id);
        if (channelFm != null) {
            id = ViewIds.no_cat_layout;
            LinearLayout noCatLayout = (LinearLayout) ViewBindings.findChildViewById(v, id);
            if (noCatLayout != null) {
                id = ViewIds.not_available;
                TextView notAvailable = (TextView) ViewBindings.findChildViewById(v, id);
                if (notAvailable != null) {
                    id = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(v, id);
                    if (recyclerView != null) {
                        // The root must be a SwipeRefreshLayout, and it is passed as both the root
                        // and the fifth field.
                        SwipeRefreshLayout swipe = (SwipeRefreshLayout) v;
                        binding = new BannerBinding(swipe, channelFm, noCatLayout, notAvailable, recyclerView, swipe, 9);
                        return swipe;
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SwipeRefreshLayout) binding.fifth).setRefreshing(true);
        if (TextUtils.isEmpty(application.countryCode)) {
            // With no country code yet, this fragment is added to waitingForCountry under type 1, while
            // the load below still starts immediately using whatever countryCode holds then.
            application.waitingForCountry.add(new TypedHolder(1, this));
        }
        // The same JsonResponseHandler type also serves as the pull-to-refresh listener.
        loadCategories();
        ((SwipeRefreshLayout) binding.fifth).setOnRefreshListener(new JsonResponseHandler(this));
    }

}
