/*
 * App-wide helpers: window modes (fullscreen, normal, edge-to-edge, overlay insets), store and
 * link intents, clearing the app data, the integrity-failure stop, country block/white lists,
 * localized messages, the cached config URL, stream-link building and pipe-parameter extraction.
 */
package app.config2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.rallevan.live.app.ProApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.InsetsListener;
import app.config.LocalizedMessages;
import app.resources.ViewIds;

import org.json.JSONObject;

public abstract class AppUtils {

    /**
     * Landscape player window: fullscreen with the screen kept on.
     */
    public static void configureWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        applyFullscreenMode(activity);
    }

    /**
     * Hides the status and navigation bars; a swipe shows them for a moment.
     */
    public static void applyFullscreenMode(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public static void applyNormalMode(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.show(WindowInsetsCompat.Type.systemBars());
    }

    /**
     * Sizes the main screen's top and bottom spacers to the system bars again, as onCreate does on
     * an edge-to-edge screen.
     */
    public static void applyEdgeToEdge(Activity activity) {
        View topSpace = activity.findViewById(ViewIds.top_space);
        View bottomSpace = activity.findViewById(ViewIds.bottom_space);
        if (topSpace != null) {
            topSpace.setVisibility(View.VISIBLE);
            topSpace.setOnApplyWindowInsetsListener(new InsetsListener(1));
            topSpace.requestApplyInsets();
        }
        if (bottomSpace != null) {
            bottomSpace.setOnApplyWindowInsetsListener(new InsetsListener(2));
            bottomSpace.requestApplyInsets();
        }
    }

    /**
     * An overlay added to the content frame of an edge-to-edge screen is kept clear of the system
     * bars by padding the frame; onOverlayHidden removes the padding.
     */
    public static void onOverlayShown(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        WindowInsets insets = content.getRootWindowInsets();
        if (insets != null) {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            content.setPadding(0, bars.top, 0, bars.bottom);
        }
    }

    public static void onOverlayHidden(Activity activity) {
        activity.findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
    }

    /**
     * Opens the app's store page, in the store app when there is one, else in a browser.
     */
    public static void openRatePage(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The player's extra button opens the app's Telegram link from the config.
     */
    public static void onExtraButtonClick(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ProApplication.instance.settings.telegramUrl)));
        } catch (Exception e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The splash error panel's clear_data_btn: clears the app data, as the settings dialog does.
     */
    public static void onClearDataClick(Activity activity) {
        clearAppData(activity);
    }

    /**
     * "Clear App Data" confirmed: the system clears all the app's data and stops the app. A null
     * activity (fragment already detached) does nothing.
     */
    public static void clearAppData(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.clearApplicationUserData();
        }
    }

    /**
     * Called when an installation check fails; it never returns.
     */
    public static void onIntegrityFailure() {
        throw new RuntimeException("");
    }

    /**
     * True when the country is one of the comma-separated codes (case ignored). An empty country
     * or list blocks nothing.
     */
    public static boolean isCountryBlocked(String codes, String country) {
        return !TextUtils.isEmpty(country) && containsCode(codes, country);
    }

    /**
     * An empty whitelist lets every country through; otherwise the country must be listed.
     */
    public static boolean isCountryWhitelisted(String codes, String country) {
        if (codes == null || codes.trim().isEmpty()) {
            return true;
        }
        return !TextUtils.isEmpty(country) && containsCode(codes, country);
    }

    public static boolean containsCode(String codes, String country) {
        if (codes == null) {
            return false;
        }
        for (String code : codes.split(",")) {
            if (code.trim().equalsIgnoreCase(country.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads {"title": ..., "message": ...}; an entry under the device's country code, when
     * present, takes the place of the top-level one. Null when both texts are empty.
     */
    public static LocalizedMessages parseMessages(ProApplication app, JSONObject messages) {
        if (messages == null) {
            return null;
        }
        JSONObject entry = messages;
        String country = app == null ? null : app.countryCode;
        if (!TextUtils.isEmpty(country) && messages.optJSONObject(country) != null) {
            entry = messages.optJSONObject(country);
        }
        String title = entry.optString("title", "");
        String message = entry.optString("message", "");
        if (title.isEmpty() && message.isEmpty()) {
            return null;
        }
        LocalizedMessages localizedMessages = new LocalizedMessages();
        localizedMessages.title = title;
        localizedMessages.message = message;
        return localizedMessages;
    }

    /**
     * The config URL cached in DataPreferences under the key, or null when none is cached.
     */
    public static String loadCachedUrl(String key) {
        if (key == null || ProApplication.instance == null) {
            return null;
        }
        String cached = ConfigUtils.getPrefs(ProApplication.instance).getString(key, null);
        return TextUtils.isEmpty(cached) ? null : cached;
    }

    /**
     * Fills the template: each key is replaced by the value at the same index (URL-encoded when
     * mode is not 0); non-empty extras are appended after a '|' as the link's request parameters.
     */
    public static String buildLink(String template, List<String> keys, List<String> values, int mode, String extras) {
        String link = template;
        if (keys != null && values != null) {
            for (int i = 0; i < keys.size() && i < values.size(); i++) {
                String value = values.get(i) == null ? "" : values.get(i);
                if (mode != 0) {
                    try {
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException ignored) {
                    }
                }
                link = link.replace(keys.get(i), value);
            }
        }
        if (!TextUtils.isEmpty(extras)) {
            link = link + "|" + extras;
        }
        return link;
    }

    /**
     * Splits "a=1&key=v&b=2" into ["a=1&b=2", "v"]: element 0 is the parameters without the key
     * (name compared without case), element 1 its value or "" when absent.
     */
    public static ArrayList<String> extractParam(String params, String key) {
        StringBuilder rest = new StringBuilder();
        String value = "";
        for (String part : params.split("&")) {
            if (part.toLowerCase().startsWith(key.toLowerCase() + "=")) {
                value = part.substring(key.length() + 1);
                continue;
            }
            if (rest.length() > 0) {
                rest.append('&');
            }
            rest.append(part);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(rest.toString());
        result.add(value);
        return result;
    }
}
