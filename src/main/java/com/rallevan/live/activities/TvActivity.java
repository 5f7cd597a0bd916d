/*
 * Runs the main TV screen. onCreate inflates the layout, checks that every required view exists,
 * and keeps the top-bar views in a TvTopBarBinding. It registers the activity as the application's
 * current activity and asks for the notification permission on newer Android versions. It then
 * builds the bottom navigation controller over the fragment container and wires each top-bar
 * category button to its matching tab view. Search, refresh, the startup dialog, the update
 * directory and the interstitial preload are set up last. State is shared through the
 * ProApplication singleton: settings, currentActivity and screenCallbacks.
 */
package com.rallevan.live.activities;

import app.callbacks.BackPressCallback;
import app.callbacks.EditorActionListener;
import app.callbacks.TvClickListener;
import app.config.AppSettings;
import app.core.DispatchHolder;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.task.IntentHolder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import databinding.BlockedAppsMultiBinding;

import com.rallevan.live.app.ProApplication;
import com.rallevan.live.dialog.DialogActionListener;
import com.rallevan.live.dialog.Dialogs;
import com.rallevan.live.dialog.SearchTextWatcher;
import com.google.android.material.button.MaterialButton;



import app.callbacks.NoOpCallbacks;

import h.q_2;

import java.io.File;

import androidx.viewbinding.ViewBindings;

import bindings.TvTopBarBinding;

import app.navigation.NavigationController;

import app.update.ApkUpdater;

public class TvActivity extends AppCompatActivity {
   public static final int INITIAL_TAB;
   /**
    * Starts at -1, set in the constructor.
    */
   public int selectedIndex;
   /**
    * The top-bar button currently marked selected; onCreate makes the events button the first one.
    */
   public View selectedView;
   public BlockedAppsMultiBinding bottomNav;
   public AppSettings settings;
   public TvTopBarBinding binding;
   public NavigationController navigationController;
   public boolean backPressedOnce;
   public final ActivityResultLauncher<String> permissionLauncher;
   public final BackPressCallback backCallback;

   static {
      INITIAL_TAB = 0;
   }

   public TvActivity() {
      this.selectedIndex = -1;
      // Registered in the constructor because AndroidX only accepts result registration before the
      // activity reaches the CREATED state; registering later inside onCreate's callbacks would
      // throw. The permission result is delivered to the CategoryClickListener given here.
      this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NoOpCallbacks(28));
      // Only built here; onCreate adds it to the back-press dispatcher once the views exist.
      this.backCallback = new BackPressCallback(this, 3);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      q_2.l();
      super.onCreate(bundle);
      // Inflated with no parent and attachToRoot false, so the view is returned detached and
      // becomes the content view further down.
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_tv, null, false);
      // missingId always holds the ID of the last root-level lookup, so when a lookup returns null
      // the exception at the end names exactly that view.
      int missingId = ViewIds.main_fragment_container;
      View fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(root, missingId);
      if (fragmentContainer != null) {
         missingId = ViewIds.top_binding;
         View topBar = ViewBindings.findChildViewById(root, missingId);
         if (topBar != null) {
            // Same scheme for children of the top bar: each ID is stored before its lookup, so on
            // the first null the variable names the missing child. For example, if search_img is
            // absent, the chain stops there and the later exception reports search_img.
            int missingChildId = ViewIds.btns_lay;
            LinearLayout btnsLayout = (LinearLayout) ViewBindings.findChildViewById(topBar, missingChildId);
            if (btnsLayout != null) {
               missingChildId = ViewIds.cats_btn;
               MaterialButton catsBtn = (MaterialButton) ViewBindings.findChildViewById(topBar, missingChildId);
               if (catsBtn != null) {
                  missingChildId = ViewIds.events_btn;
                  MaterialButton eventsBtn = (MaterialButton) ViewBindings.findChildViewById(topBar, missingChildId);
                  if (eventsBtn != null) {
                     missingChildId = ViewIds.fav_btn;
                     ImageButton favBtn = (ImageButton) ViewBindings.findChildViewById(topBar, missingChildId);
                     if (favBtn != null) {
                        missingChildId = ViewIds.highlights_btn;
                        MaterialButton highlightsBtn = (MaterialButton) ViewBindings.findChildViewById(topBar, missingChildId);
                        if (highlightsBtn != null) {
                           missingChildId = ViewIds.refresh_btn;
                           ImageButton refreshBtn = (ImageButton) ViewBindings.findChildViewById(topBar, missingChildId);
                           if (refreshBtn != null) {
                              missingChildId = ViewIds.search_btn;
                              ImageButton searchBtn = (ImageButton) ViewBindings.findChildViewById(topBar, missingChildId);
                              if (searchBtn != null) {
                                 missingChildId = ViewIds.search_img;
                                 AppCompatImageView searchImg = (AppCompatImageView) ViewBindings.findChildViewById(topBar, missingChildId);
                                 if (searchImg != null) {
                                    missingChildId = ViewIds.search_view;
                                    AppCompatEditText searchView = (AppCompatEditText) ViewBindings.findChildViewById(topBar, missingChildId);
                                    if (searchView != null) {
                                       missingChildId = ViewIds.settings_btn;
                                       MaterialButton settingsBtn = (MaterialButton) ViewBindings.findChildViewById(topBar, missingChildId);
                                       if (settingsBtn != null) {
                                          missingChildId = ViewIds.sports_btn;
                                          MaterialButton sportsBtn = (MaterialButton) ViewBindings.findChildViewById(topBar, missingChildId);
                                          if (sportsBtn != null) {
                                             missingChildId = ViewIds.title_txt;
                                             // title_txt is only required to exist; it is not kept
                                             // in the binding.
                                             if ((TextView) ViewBindings.findChildViewById(topBar, missingChildId) != null) {
                                                // Eleven top-bar views in a fixed constructor order;
                                                // the rest of the method reaches them only through
                                                // the binding's fields.
                                                TvTopBarBinding topBinding = new TvTopBarBinding(btnsLayout, catsBtn, eventsBtn, favBtn, highlightsBtn, refreshBtn, searchBtn, searchImg, searchView, settingsBtn, sportsBtn);
                                                LinearLayout rootLayout = (LinearLayout) root;
                                                this.binding = topBinding;
                                                this.setContentView(rootLayout);
                                                // Passing the activity as lifecycle owner removes
                                                // the callback automatically when the activity is
                                                // destroyed.
                                                this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
                                                ProApplication app = ProApplication.instance;
                                                // ProApplication.instance is set in
                                                // Application.onCreate, which always runs before any
                                                // activity is created, so it is non-null here.
                                                app.currentActivity = this;
                                                // POST_NOTIFICATIONS is a runtime permission only
                                                // from API 33 (TIRAMISU). The request is skipped
                                                // when the system says a rationale should be
                                                // shown, so the dialog opens only when no
                                                // rationale is due.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                                                   this.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                                                }

                                                // The same final AppSettings object owned by the
                                                // application, so changes made here are seen by
                                                // every other component that reads settings.
                                                this.settings = app.settings;
                                                // The bottom-nav layout is inflated on its own and
                                                // is not attached to root; only its tab views are
                                                // used.
                                                BlockedAppsMultiBinding navBinding = BlockedAppsMultiBinding.bind(this.getLayoutInflater().inflate(LayoutIds.bottom_nav_lay, null, false));
                                                // The fragment container's ID lets the navigation
                                                // controller place fragments in
                                                // main_fragment_container.
                                                int containerId = fragmentContainer.getId();
                                                (this.bottomNav = new BlockedAppsMultiBinding(this, navBinding, containerId)).applySettings(this.settings);
                                                // Starts on the events tab, matching the events
                                                // button selected a few lines below.
                                                this.bottomNav.buildTabs((LinearLayout) navBinding.eventsTab, false);
                                                BlockedAppsMultiBinding nav = this.bottomNav;
                                                // the helper holds the navigation controller and its title listener
                                                this.navigationController = nav.controller;
                                                // The helper's title listener is an IntentHolder
                                                // built from this activity and the nav layout.
                                                nav.titleListener = new IntentHolder(8, this, navBinding);
                                                (this.selectedView = (MaterialButton) this.binding.eventsBtn).setSelected(true);
                                                LinearLayout eventsTab = (LinearLayout) navBinding.eventsTab;
                                                ((MaterialButton) this.binding.eventsBtn).setOnClickListener(new DialogActionListener(4, this, eventsTab));
                                                LinearLayout catsTab = (LinearLayout) navBinding.catsTab;
                                                ((MaterialButton) this.binding.catsBtn).setOnClickListener(new DialogActionListener(4, this, catsTab));
                                                LinearLayout highlightsTab = (LinearLayout) navBinding.highlightsTab;
                                                ((MaterialButton) this.binding.highlightsBtn).setOnClickListener(new DialogActionListener(4, this, highlightsTab));
                                                LinearLayout settingsTab = (LinearLayout) navBinding.settingsTab;
                                                ((MaterialButton) this.binding.settingsBtn).setOnClickListener(new DialogActionListener(4, this, settingsTab));
                                                LinearLayout sportsTab = (LinearLayout) navBinding.sportsTab;
                                                ((MaterialButton) this.binding.sportsBtn).setOnClickListener(new DialogActionListener(4, this, sportsTab));
                                                // One listener class serves three views; the integer
                                                // chooses the behavior: 0 favourites, 1 refresh, 2
                                                // open the search field.
                                                ((ImageButton) this.binding.favBtn).setOnClickListener(new TvClickListener(this, 0));
                                                ((ImageButton) this.binding.searchBtn).setOnClickListener(new TvClickListener(this, 2));
                                                ((ImageButton) this.binding.refreshBtn).setOnClickListener(new TvClickListener(this, 1));
                                                ((AppCompatEditText) this.binding.searchView).addTextChangedListener(new SearchTextWatcher(1, this));
                                                ((AppCompatEditText) this.binding.searchView).setOnEditorActionListener(new EditorActionListener(0, this));
                                                // The dialog receives the link held in the shared
                                                // settings, so it reflects whatever settings
                                                // holds at this point.
                                                Dialogs.show(this, this.settings.telegramUrl);
                                                // Replaces the application's screenCallbacks on every
                                                // onCreate, for example after a rotation.
                                                app.screenCallbacks = new NoOpCallbacks(27);
                                                File externalFilesDir = this.getExternalFilesDir(null);
                                                // getExternalFilesDir returns null when shared
                                                // storage is unavailable; the updater directory is
                                                // then left unset.
                                                if (externalFilesDir != null) {
                                                   ApkUpdater.setDir(externalFilesDir);
                                                }

                                                DispatchHolder.getInstance().getClass();
                                                // Runs last, once every view and listener is in
                                                // place, with this activity as context.
                                                DispatchHolder.preloadInterstitial(this);
                                                // The early return keeps the success path from
                                                // reaching the exceptions below.
                                                return;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Reached when any child of the top bar is missing; the name is resolved through the
            // top bar's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(topBar.getResources().getResourceName(missingChildId)));
         }
      }

      // Reached when the fragment container or the top bar itself is missing; missingId tells
      // which one.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }
}
