/*
 * One click handler class serves several controls of NetworkStreamDialog, choosing its behaviour
 * from the action index fixed at construction. The play action reads the URL, cookie, referer,
 * origin, DRM key, DRM scheme and user-agent fields. It builds a URL of the form
 * url|name=value&name=value, maps the scheme text to a numeric DRM type, and starts PlayerActivity
 * with a LinksModel extra. The remaining actions work on the owner's dialog or open one of its two
 * dropdowns. Any index other than 0, 1 or 2 opens the user-agent dropdown. Built for a
 * notification row instead (ContentAdapter), a click marks the notification read and opens it in a
 * NotificationDialog.
 */
package com.rallevan.live.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.app.ProApplication;
import app.config.LinksModel;
import app.config2.AppUtils;

import java.util.ArrayList;

import app.belverix.TaskRunnable;
import app.live.list.ContentAdapter;
import app.live.list.NotificationHolder;
import notifications.NotificationItem;

import org.json.JSONObject;

public final class DialogClickListener implements View.OnClickListener {
    // 0: close, 1: play, 2: DRM dropdown, 3: user agent dropdown
    public final int action;
    /**
     * The fragment whose binding, userAgent, selectedUaIndex and customUaIndex this handler reads.
     */
    public final NetworkStreamDialog owner;

    /**
     * Set only by the notification-row constructor: the list adapter, the tapped notification and
     * its row holder.
     */
    public final ContentAdapter adapter;
    public final NotificationItem notification;
    public final NotificationHolder holder;

    public DialogClickListener(NetworkStreamDialog owner, int action) {
        this.action = action;
        this.owner = owner;
        adapter = null;
        notification = null;
        holder = null;
    }

    public DialogClickListener(ContentAdapter adapter, NotificationItem notification, NotificationHolder holder, int action) {
        this.action = action;
        owner = null;
        this.adapter = adapter;
        this.notification = notification;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A notification row: it is marked read in the database off the UI thread and on screen,
        // and then opens in a NotificationDialog.
        if (notification != null) {
            new Thread(new TaskRunnable(20, adapter, notification)).start();
            notification.read = true;
            holder.unreadMark.setVisibility(View.GONE);
            new NotificationDialog(adapter.context, notification.title, notification.message, notification.imageUrl, notification.actionUrl).show();
            return;
        }
        switch (this.action) {
            case 0:
                DialogFragment fragment = this.owner;
                Dialog dialog = fragment.getDialog();
                // Only a BottomSheetDialog is handled here; getBehavior creates the behavior when
                // it is still missing, so the read that follows does not hit a null reference.
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                    boolean behaviorFlag = bottomSheetDialog.getBehavior().isHideable();
                }
                fragment.dismiss();
                return;
            case 1:
                NetworkStreamDialog networkStreamDialog = this.owner;
                // An empty URL field skips all building and falls through to the toast below.
                String input = networkStreamDialog.binding.urlInput.getText().toString();
                if (!TextUtils.isEmpty(input)) {
                    String lowerInput = input.toLowerCase();
                    StringBuilder urlBuilder = new StringBuilder(input);
                    String drmLicense = networkStreamDialog.binding.drmInput.getText().toString();
                    // Detection uses the lower-cased copy, so "DrmLicense=" also matches; the text
                    // after the first pipe goes to extractParam, element 0 of its result becomes
                    // the new parameter part and a non-empty element 1 overrides the DRM key
                    // field.
                    if (lowerInput.contains("|") && lowerInput.contains("drmlicense=")) {
                        String[] licenseParts = input.split("\\|");
                        ArrayList<String> splitResult = AppUtils.extractParam(licenseParts[1], "drmlicense");
                        urlBuilder = new StringBuilder(licenseParts[0] + "|" + splitResult.get(0));
                        String remainder = splitResult.get(1);
                        if (!TextUtils.isEmpty(remainder)) {
                            drmLicense = remainder;
                        }
                    }
                    String drmScheme = networkStreamDialog.binding.drmDropdown.getText().toString();
                    // Same extraction for drmscheme, but it splits urlBuilder, which has already
                    // lost the license parameter; detection still checks the original input, and a
                    // non-empty embedded value overrides the dropdown text.
                    if (lowerInput.contains("|") && lowerInput.contains("drmscheme=")) {
                        String[] schemeParts = urlBuilder.toString().split("\\|");
                        ArrayList<String> splitResult2 = AppUtils.extractParam(schemeParts[1], "drmscheme");
                        urlBuilder = new StringBuilder(schemeParts[0] + "|" + splitResult2.get(0));
                        String remainder2 = splitResult2.get(1);
                        if (!TextUtils.isEmpty(remainder2)) {
                            drmScheme = remainder2;
                        }
                    }
                    String builtUrl = urlBuilder.toString();
                    if (builtUrl.indexOf("|") + 1 >= builtUrl.length()) {
                        urlBuilder = new StringBuilder(builtUrl.split("\\|")[0]);
                    }
                    String cookie = networkStreamDialog.binding.cookieInput.getText().toString();
                    if (!TextUtils.isEmpty(cookie) && !lowerInput.contains("cookie=")) {
                        urlBuilder.append(urlBuilder.toString().contains("|") ? "&" : "|");
                        urlBuilder.append("cookie=").append(cookie);
                    }
                    String referer = networkStreamDialog.binding.refererInput.getText().toString();
                    if (!TextUtils.isEmpty(referer) && !lowerInput.contains("referer=")) {
                        urlBuilder.append(urlBuilder.toString().contains("|") ? "&" : "|");
                        urlBuilder.append("referer=").append(referer);
                    }
                    String origin = networkStreamDialog.binding.originInput.getText().toString();
                    if (!TextUtils.isEmpty(origin) && !lowerInput.contains("origin=")) {
                        urlBuilder.append(urlBuilder.toString().contains("|") ? "&" : "|");
                        urlBuilder.append("origin=").append(origin);
                    }
                    String userAgent = networkStreamDialog.binding.userAgentDropdown.getText().toString();
                    // The value comes from selectedUaIndex, not from the dropdown text: the custom
                    // index uses the typed userAgent, 1 to 3, 5 and 6 use the fixed strings below (in
                    // the order of ConfigUtils.userAgentNames), and any other index, including the
                    // default 0 and Firefox(PC) 4, which has no string, appends nothing.
                    if (!TextUtils.isEmpty(userAgent) && !lowerInput.contains("user-agent=")) {
                        String preset = null;
                        if (networkStreamDialog.selectedUaIndex == networkStreamDialog.customUaIndex) {
                            preset = networkStreamDialog.userAgent;
                        } else if (networkStreamDialog.selectedUaIndex == 1) {
                            preset = "Mozilla/5.0 (Linux; Android 10; Pixel 3 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36";
                        } else if (networkStreamDialog.selectedUaIndex == 2) {
                            preset = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Safari/537.36";
                        } else if (networkStreamDialog.selectedUaIndex == 3) {
                            preset = "Mozilla/5.0 (Windows NT 10.0; Trident/7.0; rv:11.0) like Gecko";
                        } else if (networkStreamDialog.selectedUaIndex == 5) {
                            preset = "Mozilla/5.0 (iPhone; CPU iPhone OS 17_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1";
                        } else if (networkStreamDialog.selectedUaIndex == 6) {
                            preset = "Mozilla/5.0 (Series40; NokiaC3-00/08.71) Profile/MIDP-2.1 Configuration/CLDC-1.1 NokiaBrowser/8.0.3.2 (KHTML, like Gecko) Mobile Safari/525";
                        }
                        if (preset != null) {
                            urlBuilder.append(urlBuilder.toString().contains("|") ? "&" : "|");
                            urlBuilder.append("User-Agent=").append(preset);
                        }
                    }
                    // Before playback, ProApplication's current source is reset to its default
                    // source.
                    ProApplication.instance.currentSource = ProApplication.instance.defaultSource;
                    String linkUrl = urlBuilder.toString();
                    // An empty DRM key becomes null rather than an empty string.
                    String licenseKey = TextUtils.isEmpty(drmLicense) ? null : drmLicense;
                    String schemeLower = drmScheme.toLowerCase();
                    // The comparison is on the lower-cased scheme: "widevine" gives 1, "clearkey"
                    // gives 0, and anything else, including "PlayReady" or an empty field, keeps
                    // 2.
                    int drmType = 2;
                    if (schemeLower.equals("widevine")) {
                        drmType = 1;
                    } else if (schemeLower.equals("clearkey")) {
                        drmType = 0;
                    }
                    // source and drmType are assigned twice, and the later assignments win, so the
                    // model ends with source null and drmType set to the value computed above.
                    LinksModel linksModel = new LinksModel(0);
                    linksModel.source = "pronull";
                    linksModel.drmType = 0;
                    linksModel.data = new JSONObject();
                    linksModel.name = null;
                    linksModel.url = linkUrl;
                    linksModel.licenseUrl = licenseKey;
                    linksModel.extra = null;
                    linksModel.source = null;
                    linksModel.drmType = drmType;
                    linksModel.selected = false;
                    Intent playerIntent = new Intent(networkStreamDialog.requireContext(), PlayerActivity.class);
                    playerIntent.putExtra("links_model", linksModel);
                    // The player is started from the host activity with the model under the
                    // "links_model" extra; the sheet itself is left as it is.
                    networkStreamDialog.requireActivity().startActivity(playerIntent);
                    return;
                } else {
                    // Shown when the URL field is empty, and nothing is launched.
                    Toast.makeText(networkStreamDialog.getContext(), "Please enter Stream Url first!", Toast.LENGTH_SHORT).show();
                    return;
                }
            // Opens the DRM scheme list without typing, since the dropdown is also registered for
            // clicks.
            case 2:
                this.owner.binding.drmDropdown.showDropDown();
                return;
            // Any action value other than 0, 1 or 2 lands here.
            default:
                this.owner.binding.userAgentDropdown.showDropDown();
                return;
        }
    }
}
