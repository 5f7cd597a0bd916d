/*
 * Routes three kinds of callback into a PlayerActivity: web results, a dialog dismissal and a
 * stream chosen from the links list. Results with actionId 1 are parsed as a JSON array whose
 * first object becomes the app update configuration. Every other id treats a successful response
 * as the links payload and a failed one as a fallback playback. Stream selection copies the chosen
 * URLs and DRM settings into activity fields before starting playback, so later restarts read the
 * same values.
 */
package app.callbacks;

import android.content.Intent;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.PlayerActivity;

import app.config2.ConfigUtils;
import app.live.list.StreamSelectionListener;
import app.ui.DismissCallback;
import app.web.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Result, dismiss and stream selection callbacks for PlayerActivity
public final class PlayerCallbacks implements ResultCallback, DismissCallback, StreamSelectionListener {

    public final int actionId;
    public final PlayerActivity activity;

    public PlayerCallbacks(PlayerActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onResult(String response, boolean success) {
        switch (actionId) {
            case 0: {
                if (success) {
                    activity.loadLinks(response, false);
                } else {
                    // On failure, playback starts with a fixed URL and label, no headers and no
                    // extra data.
                    activity.startPlayback("https://pro.com", "pro", null, null, null);
                }
                return;
            }
            case 1: {
                if (success) {
                    try {
                        // Only the first element is used. An empty array, malformed JSON or a
                        // non-object first element throws before anything is assigned, and the
                        // catch below drops the error silently.
                        JSONObject config = new JSONArray(response).getJSONObject(0);
                        activity.appUpdate = ConfigUtils.parseConfig(activity, activity.proApplication, config);
                        // bannerJson is replaced with an empty object, whatever the parser
                        // produced.
                        activity.appUpdate.bannerJson = "{}";
                        // Falls back to "5,6" when the key is absent.
                        activity.appVersions = config.optString("app_versions", "5,6");
                    } catch (JSONException | IndexOutOfBoundsException e) {
                    }
                }
                return;
            }
            // Same handling as case 0.
            default: {
                if (success) { // load links
                    activity.loadLinks(response, false);
                } else {
                    activity.startPlayback("https://pro.com", "pro", null, null, null);
                }
            }
        }
        
    }

    @Override
    public void onDismiss() {
        // Starting MainActivity and then finishing this activity replaces the player with the main
        // screen instead of returning to whatever was behind it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onStreamSelected(String dashUrl, String licenseUrl, String secondaryLicenseUrl, String headers, int drmType, boolean drmForced) {
        activity.streamUrl = dashUrl;
        activity.licenseUrl = licenseUrl;
        activity.secondaryUrl = secondaryLicenseUrl;
        activity.drmType = drmType;
        // The headers string is kept in headers and is passed again as the fourth
        // playback argument.
        activity.headers = headers;
        activity.drmEnabled = drmForced;
        // switching is a one-shot flag. A selection made while it is set clears it and keeps
        // startIndex; any other selection records the adapter's selected position as the new
        // startIndex.
        if (activity.switching) {
            activity.switching = false;
        } else {
            activity.startIndex = activity.linksAdapter.selectedPosition;
        }
        activity.startPlayback(dashUrl, licenseUrl, secondaryLicenseUrl, headers, null);
    }
}
