/*
 * Routes clicks from many unrelated screens through one class: mode picks a branch, and target and
 * extra are cast to whatever that branch expects. A mismatched pair fails with ClassCastException
 * only when the click happens, not when the listener is built. Branches dismiss dialogs, paste
 * from the clipboard, offer to uninstall a blocked app, move selections, open event dialogs and
 * launch links. Modes outside 0 to 12 use the default branch.
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.live.list.ChannelRowHolder;
import app.live.list.ChannelListAdapter;
import app.live.list.ChannelsAdapter;
import app.live.list.CompactEventViewHolder;
import app.live.list.EventListAdapter;
import app.live.list.EventViewHolder;
import app.live.list.FullEventViewHolder;
import app.live.list.HighlightViewHolder;
import ads.AdConfig;
import app.config.EventDetails;
import app.config.EventInfo;
import app.config.EventItem;
import app.config.InstalledApp;
import app.config.LocalizedMessages;
import transport.cct.TaggedDispatcher;
import app.shared.TaggedDelegate;
import databinding.BlockedAppsMultiBinding;

import com.rallevan.live.activities.SplashActivity;
import com.rallevan.live.activities.SupportActivity;
import com.rallevan.live.activities.TvActivity;
import com.rallevan.live.app.ProApplication;
import com.google.android.material.textfield.TextInputEditText;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its type depends on mode; the default branch expects an AdConfig here and a URI string in
     * extra.
     */
    public final Object target;
    /**
     * Second object for the branch; only mode 0 and the default branch check it for null before
     * use.
     */
    public final Object extra;

    public DialogActionListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                TaggedDelegate delegate = (TaggedDelegate) this.target;
                TaggedDispatcher dispatcher = (TaggedDispatcher) this.extra;
                // The dispatcher is optional: with it, SupportActivity opens the support ad again
                // before the dialog is dismissed; without it the dialog is only dismissed.
                if (dispatcher != null)
                    ((SupportActivity) dispatcher.payload).openSupportFallback();
                ((Dialog) delegate.target).dismiss();
                return;
            case 1:
                // Get text from clipboard
                NetworkStreamDialog netDialog = (NetworkStreamDialog) this.target;
                TextInputEditText editText = (TextInputEditText) this.extra;
                // The clipboard is reached through the dialog's requireContext, so the dialog
                // needs a context at click time.
                ClipboardManager clipboard = (ClipboardManager) netDialog.requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // The field changes only when a clip with at least one item exists and that first
                // item has text; otherwise the click leaves it as it is.
                if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                    CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
                    if (text != null) {
                        editText.setText(text.toString());
                    }
                }
                return;
            case 2:
                BlockedAppDialog blockedAppDialog = (BlockedAppDialog) this.target;
                InstalledApp blockedApp = (InstalledApp) this.extra;
                FragmentActivity act = blockedAppDialog.getActivity();
                if (act != null) {
                    // Only a SplashActivity host has activityLauncher, so only there is an
                    // uninstall requested.
                    if (act instanceof SplashActivity) {
                        ActivityResultLauncher<Intent> activityLauncher = ((SplashActivity) act).activityLauncher;

                        String packageName = blockedApp.packageName;
                        // A null or blank package name skips the uninstall request but still
                        // reaches dismiss(); for com.example.app the data URI becomes
                        // package:com.example.app.
                        if (packageName != null && !packageName.trim().isEmpty()) {
                            Uri packageUri = Uri.parse("package:" + packageName);
                            Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                            uninstallIntent.setData(packageUri);
                            uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                            // If no activity handles the uninstall intent, the
                            // ActivityNotFoundException is swallowed and the dialog is still
                            // dismissed.
                            try {
                                activityLauncher.launch(uninstallIntent);
                            } catch (ActivityNotFoundException ignored) {
                            }
                        }
                        // Dismiss the dialog
                        blockedAppDialog.dismiss();
                    } else {
                        // dismiss runs before showForPackage; when showForPackage returns false
                        // for this package name, message and hint, openMainScreen runs on the
                        // same activity.
                        blockedAppDialog.dismiss();
                        if (!BlockedAppDialog.showForPackage(act, blockedAppDialog.packageName,
                                blockedAppDialog.message, blockedAppDialog.hint))
                            blockedAppDialog.openMainScreen(act);
                    }
                }
                return;
            case 3:
                FeedBackLinerLayout.b((FeedBackLinerLayout) this.target, (RadioButton) this.extra,
                        v);
                return;
            case 4:
                TvActivity tvActivity = (TvActivity) this.target;
                LinearLayout navTab = (LinearLayout) this.extra;

                // Keeps one selected view in TvActivity: the old selectedView is cleared before
                // the clicked one is marked and stored; a null just skips clearing.
                if (tvActivity.selectedView != null) {
                    tvActivity.selectedView.setSelected(false);
                }

                tvActivity.selectedView = v;
                v.setSelected(true);

                tvActivity.bottomNav.selectItem(navTab, false);
                return;
            case 5:
                ChannelsAdapter channelsAdapter = (ChannelsAdapter) this.target;
                EventInfo eventInfo = (EventInfo) this.extra;
                ProApplication proApp = channelsAdapter.app;
                // The tapped channel becomes selectedItem on the shared ProApplication, and
                // selectedEvent is cleared.
                proApp.selectedEvent = null;
                proApp.selectedItem = eventInfo;
                // relatedChannelResults receives searchResults only when a dialogLauncher exists
                // or the channel is live; relatedChannels ends as channels in every case.
                if (channelsAdapter.dialogLauncher == null && !eventInfo.isLive) {
                    proApp.relatedChannels = proApp.channels;
                } else {
                    proApp.relatedChannelResults = proApp.searchResults;
                }

                proApp.relatedChannels = proApp.channels;
                // Only an image of exactly "custom" selects the custom style; calling equals on
                // the literal makes a null image count as false.
                final boolean isCustomStyle = "custom".equals(eventInfo.image);
                LocalizedMessages msg = eventInfo.messages;
                // A null messages object yields empty title and message strings; a non-null one
                // passes its fields as they are.
                String title = (msg != null) ? msg.title : "";
                String message = (msg != null) ? msg.message : "";
                EventDialog.show(channelsAdapter.activity, eventInfo.items, eventInfo.url,
                        eventInfo.eventId, title, message, isCustomStyle,
                        channelsAdapter.isTvDevice);

                return;
            case 6:
                ChannelListAdapter adapter = (ChannelListAdapter) this.target;
                RecyclerView.ViewHolder holder = (ChannelRowHolder) this.extra;
                // Adapter position of the clicked holder, or NO_POSITION unless the holder is
                // bound to the adapter its RecyclerView shows.
                int currentPosition = holder.getBindingAdapterPosition();
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // currentPosition indexes visibleChannels, but the listener gets the index in
                    // allChannels: if the second visible channel is fifth in allChannels,
                    // currentPosition is 1 and originalIndex is 4.
                    EventInfo clickedChannel = adapter.visibleChannels.get(currentPosition);
                    // previousSelected is read before selectedChannel is overwritten, since
                    // updateSelection needs both the old and the new channel.
                    EventInfo previousSelected = adapter.selectedChannel;
                    adapter.selectedChannel = clickedChannel; // Update tracked selection
                    adapter.updateSelection(previousSelected, clickedChannel); // Update visuals
                    int originalIndex = adapter.allChannels.indexOf(clickedChannel);
                    adapter.listener.onChannelSelected(clickedChannel, originalIndex); // Notify listener
                }
                return;
            // Modes 7 and 8 differ only in the holder type; both hand the row's EventItem to
            // EventListAdapter.openEventDialog with the holder's adapter.
            case 7:
                FullEventViewHolder fullEventViewHolder = (FullEventViewHolder) this.target;
                EventItem fullEventItem = (EventItem) this.extra;
                EventListAdapter.openEventDialog(fullEventViewHolder.adapter, fullEventItem);
                return;
            case 8:
                CompactEventViewHolder compactEventViewHolder = (CompactEventViewHolder) this.target;
                EventItem compactEventItem = (EventItem) this.extra;
                EventListAdapter.openEventDialog(compactEventViewHolder.adapter, compactEventItem);
                return;
            // Modes 9 and 10 mirror 7 and 8 for highlights, passing EventDetails to
            // openHighlightDialog.
            case 9:
                HighlightViewHolder highlightViewHolder = (HighlightViewHolder) this.target;
                EventDetails highlightEventInfo = (EventDetails) this.extra;
                EventListAdapter.openHighlightDialog(highlightViewHolder.adapter,
                        highlightEventInfo);
                return;
            case 10:
                EventViewHolder eventViewHolder = (EventViewHolder) this.target;
                EventDetails eventDetails = (EventDetails) this.extra;
                EventListAdapter.openHighlightDialog(eventViewHolder.adapter, eventDetails);
                return;
            case 11:
                Fragment linkFragment = (Fragment) this.target;
                String url = (String) this.extra;
                // ActivityNotFoundException, SecurityException and IllegalArgumentException from
                // building or starting the view intent are shown as a short toast with the
                // exception message instead of leaving onClick.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    linkFragment.startActivity(i);
                } catch (ActivityNotFoundException | SecurityException | IllegalArgumentException e) {
                    Toast.makeText(linkFragment.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                return;
            case 12:
                BlockedAppsMultiBinding navigation = (BlockedAppsMultiBinding) this.target;
                LinearLayout clickedTab = (LinearLayout) this.extra;
                navigation.selectItem(clickedTab, true);
                return;
            default:
                AdConfig adConfig = (AdConfig) this.target;
                String uri = (String) this.extra;
                // Null, empty or whitespace-only strings are skipped, so openUri only receives
                // text with a non-space character.
                if (uri != null && !uri.trim().isEmpty()) adConfig.openUri(uri);
                return;
        }
    }
}
