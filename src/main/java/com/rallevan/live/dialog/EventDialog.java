/*
 * Lists the stream links of an event, highlight or channel and takes the chosen one to playback.
 * show builds the dialog from the links (a JSON array of link objects with name, link and scheme)
 * and its texts; each row is a ContentAdapter mode 0 row whose click goes through
 * ItemClickListener kind 0 to openLink. openLink packs the chosen link into a LinksModel (a link
 * with an api key is resolved first) and opens PlayerActivity with it in the "links_model" extra.
 * While the configured support ad is due, SupportActivity is opened instead, with the ad's adUrl,
 * directAd and inApp extras and the player's extras, which its close button hands on to the player.
 */
package com.rallevan.live.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rallevan.live.activities.MainActivity;
import com.rallevan.live.activities.PlayerActivity;
import com.rallevan.live.activities.SupportActivity;
import com.rallevan.live.app.ProApplication;
import com.rallevan.live.services.FloatingPlayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.ApiCredentials;
import app.config.AppSettings;
import app.config.LinksModel;
import app.config2.ConfigUtils;
import app.live.list.ContentAdapter;
import app.task.IntentHolder;
import app.task.SwitchTaskRunnable;
import app.web.AssetReader;
import app.web.UrlCallback;
import app.web.UrlResolver;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import transport.cct.TaggedDispatcher;

public class EventDialog extends DialogFragment {
    /**
     * The links as JSON array text; openLink parses it again for the chosen row.
     */
    public String links;
    public String title;
    /**
     * The two message lines shown above the links (a notice title and text, or the app's message
     * and message link); empty ones are hidden.
     */
    public String message;
    public String notice;
    /**
     * The flag show was given; it travels on to openLink.
     */
    public boolean isEdit;
    public boolean isTv;

    /**
     * Opens the link list. links is the JSON array of link objects; a channel without one keeps
     * the same array as text in source, which is used instead and kept as it is (the player's
     * recommendations compare that text). Nothing opens when neither holds a link.
     */
    public static void show(FragmentActivity activity, JSONArray links, String source, String title, String message, String notice, boolean flag, boolean isTv) {
        JSONArray array = links;
        if (array == null) {
            try {
                array = new JSONArray(source);
            } catch (JSONException | NullPointerException e) {
                array = new JSONArray();
            }
        }
        if (array.length() == 0) {
            Toast.makeText(activity, "No links available", Toast.LENGTH_SHORT).show();
            return;
        }
        EventDialog dialog = new EventDialog();
        dialog.links = links == null ? source : array.toString();
        dialog.title = title;
        dialog.message = message;
        dialog.notice = notice;
        dialog.isEdit = flag;
        dialog.isTv = isTv;
        dialog.show(activity.getSupportFragmentManager(), "EventDialog");
    }

    /**
     * Events and highlights keep their links as JSON array text, handed on as it is.
     */
    public static void show(FragmentActivity activity, String links, String sourceType, String title, String message, String notice, boolean flag, boolean isTv) {
        JSONArray array = null;
        try {
            array = new JSONArray(links);
        } catch (JSONException | NullPointerException ignored) {
        }
        show(activity, (JSONArray) null, array != null ? links : sourceType, title, message, notice, flag, isTv);
    }

    /**
     * Plays the link at position of the links JSON array text.
     */
    public static void openLink(FragmentActivity activity, String links, String title, String message, String notice, int position, boolean isEdit) {
        if (activity == null) return;
        JSONObject link;
        try {
            link = new JSONArray(links).getJSONObject(position);
        } catch (JSONException | NullPointerException e) {
            Toast.makeText(activity, "Link not available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The playing item's links, which the player's recommendations (MoreFragment) leave out.
        ProApplication.instance.currentLink = links;
        LinksModel linksModel = PlayerActivity.parseLink(link, position);
        linksModel.name = link.optString("name", title);
        linksModel.selected = true;
        String api = link.optString("api", "");
        if (!TextUtils.isEmpty(api)) {
            // The link is an address whose answer holds the stream URL under the api key: it is
            // fetched with the link's headers (kind 12) and read by UrlResolver, whose result (an
            // error URL on failure) is played.
            HashMap headers = new HashMap();
            if (linksModel.headers != null) {
                for (String pair : linksModel.headers.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        headers.put(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
            }
            UrlResolver resolver = new UrlResolver((resolved, requestHeaders) -> {
                linksModel.url = resolved;
                linksModel.headers = requestHeaders == null ? null : joinHeaders(requestHeaders);
                play(activity, linksModel);
            }, api, headers, 1);
            AssetReader.executor.execute(new SwitchTaskRunnable(linksModel.url, headers,
                    (UrlCallback) (body, unused) -> resolver.onResult(body, !body.startsWith("http://")), 12));
            return;
        }
        play(activity, linksModel);
    }

    private static String joinHeaders(Map headers) {
        StringBuilder text = new StringBuilder();
        for (Object entry : headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            text.append(text.length() == 0 ? "" : "&").append(header.getKey()).append('=').append(header.getValue());
        }
        return text.toString();
    }

    /**
     * Opens PlayerActivity with the link, or SupportActivity first while the support ad is due.
     * With the floating player on (floatings > 0) on the main screen, the intent is held in
     * MainActivity.intentHolder and plays in FloatingPlayer; until overlays are allowed, their
     * settings screen is asked through resultLauncher, whose answer (MainActivityCallbacks) marks
     * the held intent and starts it.
     */
    private static void play(FragmentActivity activity, LinksModel linksModel) {
        Intent playerIntent = new Intent(activity, PlayerActivity.class);
        playerIntent.putExtra("links_model", linksModel);

        Intent supportIntent = supportIntent(activity);
        if (supportIntent != null) {
            // The support screen carries the player's extras: its close button sends them on to
            // the player (SupportClickListener 0).
            supportIntent.putExtras(playerIntent);
            playerIntent = supportIntent;
        }
        if (activity instanceof MainActivity && ConfigUtils.getPrefs(activity).getInt("floatings", 0) > 0) {
            MainActivity main = (MainActivity) activity;
            main.intentHolder = new IntentHolder(0, main, playerIntent);
            if (!Settings.canDrawOverlays(activity)) {
                main.resultLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
                return;
            }
            playerIntent.putExtra("isPlayerActivity", false);
        }
        start(activity, playerIntent);
    }

    /** Starts the intent; a player intent whose isPlayerActivity is false goes to FloatingPlayer. */
    public static void start(Context context, Intent intent) {
        if (PlayerActivity.class.getName().equals(intent.getComponent().getClassName()) && !intent.getBooleanExtra("isPlayerActivity", true)) {
            intent.setClass(context, FloatingPlayer.class);
            context.startService(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Returns the SupportActivity intent while the support ad is due, else null. The support ads
     * setting is JSON with ad, directAd and inApp, each overridable by "<platform prefix>_" + key.
     * It is due unless it was opened within the last supportReopenMinutes (counted in minutes, as
     * SupportActivity counts it); with externalAdAlways it is always due.
     */
    public static Intent supportIntent(Context context) {
        ProApplication pro = ProApplication.instance;
        AppSettings settings = pro.settings;
        String adUrl;
        String directAd;
        boolean inApp;
        try {
            JSONObject object = new JSONObject(settings.supportAds);
            adUrl = object.optString(pro.countryCode + "_ad", object.optString("ad", ""));
            directAd = object.optString(pro.countryCode + "_directAd", object.optString("directAd", ""));
            inApp = object.optBoolean(pro.countryCode + "_inApp", object.optBoolean("inApp", true));
        } catch (JSONException | NullPointerException e) {
            return null;
        }
        if (TextUtils.isEmpty(adUrl)) {
            return null;
        }
        if (!settings.externalAdAlways) {
            SharedPreferences prefs = ConfigUtils.getPrefs(context);
            long since = System.currentTimeMillis() - prefs.getLong("support_time_ms", 0);
            if (since < TimeUnit.MINUTES.toMillis(settings.supportReopenMinutes) && prefs.getBoolean("support_ad_clicked", false)) {
                return null;
            }
        }
        Intent intent = new Intent(context, SupportActivity.class);
        intent.putExtra("adUrl", adUrl);
        intent.putExtra("directAd", directAd);
        intent.putExtra("inApp", inApp);
        return intent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dialog_links, container, false);
        TextView titleText = ViewBindings.findChildViewById(view, ViewIds.title_txt);
        TextView messageText = ViewBindings.findChildViewById(view, ViewIds.message_txt);
        TextView noticeText = ViewBindings.findChildViewById(view, ViewIds.notice);
        ImageButton closeButton = ViewBindings.findChildViewById(view, ViewIds.close_btn);
        RecyclerView linksList = ViewBindings.findChildViewById(view, ViewIds.linksRV);

        titleText.setText(title);
        setText(messageText, message);
        setText(noticeText, notice);
        closeButton.setOnClickListener(new ActionClickListener(0, this));

        // One row per link: its name, or "Link n" when it has none.
        ArrayList<ApiCredentials> rows = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(links);
            for (int i = 0; i < array.length(); i++) {
                ApiCredentials row = new ApiCredentials();
                JSONObject link = array.optJSONObject(i);
                row.key = link != null ? link.optString("name", "Link " + (i + 1)) : "Link " + (i + 1);
                rows.add(row);
            }
        } catch (JSONException | NullPointerException ignored) {
        }
        linksList.setLayoutManager(new LinearLayoutManager(requireContext()));
        linksList.setAdapter(new ContentAdapter(requireContext(), rows, new TaggedDispatcher(0, this)));
        if (isTv) {
            linksList.requestFocus();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static void setText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }
}
