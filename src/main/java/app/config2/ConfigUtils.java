package app.config2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.rallevan.live.activities.CustomBrowserActivity;
import com.rallevan.live.activities.SupportActivity;
import com.rallevan.live.app.ProApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.config.AppSettings;
import app.config.Channel;

import app.playlist.ParsedPlaylist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigUtils {
    public static final String[] userAgentNames = new String[]{"Default", "Chrome(Android)", "Chrome(PC)", "IE(PC)", "Firefox(PC)", "Iphone", "Nokia", "Custom"};

    public static void addToList(Context context, String path, String channelName, String url, String drmLicense) {

        Set<String> saved = getPrefs(context).getStringSet("list", new HashSet<>());
        Set<String> list = new HashSet<>(saved);
        list.add(path + "*" + channelName + "*" + url + "*" + drmLicense);
        getPrefs(context).edit().putStringSet("list", list).apply();

    }

    public static String trimLine(String s) {

        if (s == null)
            return "";
        else
            return s.replace("\r", "").replace("\n", "").trim();

    }

    public static void clearFailureCount(Context context) {
        getPrefs(context).edit().remove("failure_count").remove("failure_start").apply();
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE);

    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static int getFailureCount(SupportActivity context, long windowMillis) {
        SharedPreferences prefs = context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long failureStart = prefs.getLong("failure_start", 0);
        if (failureStart <= 0 || now < failureStart || now - failureStart >= windowMillis) {
            clearFailureCount(context);
            return 0;
        }
        return prefs.getInt("failure_count", 0);
    }

    public static boolean isTv(Context context) {
        return getPrefs(context).getBoolean("is_tv", false);
    }

    public static AppSettings parseConfig(Context context, ProApplication pro, JSONObject jsonObject) throws JSONException {
        AppSettings settings = pro.settings;
        settings.configVersion = Integer.parseInt(jsonObject.getString("app_version"));
        settings.changeLog = jsonObject.optString("update_change_log", "no");
        settings.downloadUrl = jsonObject.getString("download_url");
        settings.telegramUrl = jsonObject.getString("telegram_url");
        settings.noticeText = jsonObject.optString("notice", "Notice text will be show here.");
        jsonObject.optString("email", "test@gmail.com");
        settings.websiteUrl = jsonObject.getString("web_url");
        settings.maintenanceMessage = jsonObject.getString("message");
        settings.supportUrl = jsonObject.getString("message_url");
        settings.bannerJson = jsonObject.optString("messages", "{}");
        settings.popupJson = jsonObject.optString("support_m", "{}");
        settings.blockedPackages = jsonObject.optString("blockedPackages", "");
        settings.blockedMessage = jsonObject.optString("blockedMessage", "");
        settings.blockedHint = jsonObject.optString("blockedHint", "");
        boolean externalAd = "true".equals(jsonObject.optString("tv_external_ad_enbled", "false"));
        getPrefs(context).edit().putBoolean("tv_external_ad_enabled", externalAd).apply();
        externalAd = "true".equals(jsonObject.getString("external_ad_enbled"));
        getPrefs(context).edit().putBoolean("external_ad_enabled", externalAd).apply();
        int externalInterval = Integer.parseInt(jsonObject.getString("external_ad_repeat_after"));
        getPrefs(context).edit().putInt("external_ad_repeat_after", externalInterval).apply();
        settings.gridColumns = jsonObject.optInt("startCount", 4);
        settings.tutorialUrl = jsonObject.optString("supportOpenTutorial", "");
        settings.supportWaitSeconds = Integer.parseInt(jsonObject.optString("supportWaitSeconds", "10"));
        // The setting is in hours; every reader of supportReopenMinutes takes it as minutes.
        settings.supportReopenMinutes = (int) TimeUnit.HOURS.toMinutes(Integer.parseInt(jsonObject.optString("supportReopenHours", "12")));
        String adsJson = jsonObject.optString("ads", "{}");
        try {
            JSONObject adsObj = new JSONObject(adsJson);
            settings.bannerAds = adsObj.optString("banner_ads");
            settings.startAds = adsObj.optString("start_ads");
            settings.supportAds = adsObj.optString("support_ads");
            settings.externalAds = adsObj.optString("external_ads");
        } catch (JSONException ignored) {
        }
        settings.interstitialEnabled = "1".equals(jsonObject.optString("interstitialEnabled", "1"));
        settings.externalAdAlways = "1".equals(jsonObject.optString("externalAdEnabledAlways", "0"));
        return settings;
    }

    public static ParsedPlaylist parsePlaylist(String content) {
        List<String> groupNames;
        try {
            JSONArray jsonArray = new JSONArray(content);
            return parseJsonPlaylist(jsonArray);
        } catch (JSONException ignored) {
            List<Channel> channels = new ArrayList<>();
            groupNames = new ArrayList<>();
            groupNames.add("All");
            String[] lines = content.split("\n");
            Channel info = null;
            for (String s : lines) {
                String trim = s == null ? "" : s.replace("\uFEFF", "").replace("\u0000", "").trim();
                if (trim.isEmpty()) {
                    continue;
                }
                if (info == null) {
                    info = new Channel();
                    channels.add(info);
                }
                if (trim.contains("group-title=")) {
                    Pattern groupPattern = Pattern.compile("group-title=\"([^\"]+)\"");
                    Matcher matcher = groupPattern.matcher(trim);

                    if (matcher.find()) {
                        String group = trimLine(matcher.group(1));
                        info.groupTitle = group;
                        if (!groupNames.contains(group))
                            groupNames.add(group);
                    }
                }
                if (trim.startsWith("#EXTINF")) {
                    String[] split = trim.split(",");
                    info.name = trimLine(split[split.length - 1]);
                    if (trim.contains("tvg-logo=")) {
                        Pattern groupPattern = Pattern.compile("tvg-logo=\"([^\"]+)\"");
                        Matcher matcher = groupPattern.matcher(trim);

                        if (matcher.find()) {
                            info.logo = trimLine(matcher.group(1));
                        }
                    }
                } else if (trim.startsWith("#KODIPROP:inputstream.adaptive.license_type=")) {
                    String[] split = trim.split("#KODIPROP:inputstream.adaptive.license_type=", 2);
                    if (split.length > 1) {
                        String licenseType = trimLine(split[1]).toLowerCase();
                        if (licenseType.contains("clearkey")) {
                            info.licenseType = 0;
                        } else if (licenseType.contains("widevine")) {
                            info.licenseType = 1;
                        } else {
                            info.licenseType = 2;
                        }
                    }
                } else if (trim.startsWith("#KODIPROP:inputstream.adaptive.license_key=")) {
                    String[] split = trim.split("#KODIPROP:inputstream.adaptive.license_key=", 2);
                    if (split.length > 1) {
                        info.drmLicense = trimLine(trimLine(split[1]));
                    }
                } else if (trim.startsWith("#EXTVLCOPT:http-user-agent=")) {
                    String[] split = trim.split("#EXTVLCOPT:http-user-agent=", 2);
                    if (split.length > 1) {
                        info.userAgent = trimLine(split[1]);
                    }
                } else if (trim.startsWith("#EXTVLCOPT:http-referer=")) {
                    String[] split = trim.split("#EXTVLCOPT:http-referer=", 2);
                    if (split.length > 1) {
                        info.referrer = trimLine(split[1]);
                    }
                } else if (trim.startsWith("#EXTVLCOPT:http-referrer=")) {
                    String[] split = trim.split("#EXTVLCOPT:http-referrer=", 2);
                    if (split.length > 1) {
                        info.referrer = trimLine(split[1]);
                    }
                } else if (trim.startsWith("#EXTVLCOPT:http-origin=")) {
                    String[] split = trim.split("#EXTVLCOPT:http-origin=", 2);
                    if (split.length > 1) {
                        info.origin = trimLine(split[1]);
                    }
                } else if (trim.startsWith("#EXTHTTP:")) {
                    String[] split = trim.split("#EXTHTTP:", 2);
                    if (split.length > 1) {
                        String headers = trimLine(split[1]);
                        try {
                            JSONObject headersObject = new JSONObject(headers);
                            if (headersObject.has("cookie")) {
                                info.cookie = trimLine(headersObject.getString("cookie"));
                            } else if (headersObject.has("Cookie")) {
                                info.cookie = trimLine(headersObject.getString("Cookie"));
                            }
                        } catch (JSONException e) {
                            info.cookie = headers;
                        }
                    }
                } else if (trim.startsWith("http")) {
                    info.link = trimLine(trim);
                    info = null;
                }
            }
            if (groupNames.size() == 1) {
                groupNames.clear();
            }
            return new ParsedPlaylist(channels, groupNames);
        }
    }

    public static ParsedPlaylist parseJsonPlaylist(JSONArray jsonArray) {
        List<Channel> channels = new ArrayList<>();
        List<String> groupNames = new ArrayList<>();
        groupNames.add("All");
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Iterator<String> keys = jsonObject.keys();
                Channel ch = new Channel();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String fixedKey = next.toLowerCase().replaceAll("\\-", "");
                    switch (fixedKey) {
                        case "cookie":
                            ch.cookie = trimLine(jsonObject.getString(next));
                            break;
                        case "drmlicense":
                            ch.drmLicense = trimLine(jsonObject.getString(next));
                            break;
                        case "origin":
                            ch.origin = trimLine(jsonObject.getString(next));
                            break;
                        case "referrer":
                        case "referer":
                            ch.referrer = trimLine(jsonObject.getString(next));
                            break;
                        case "link":
                            ch.link = trimLine(jsonObject.getString(next));
                            break;
                        case "logo":
                            ch.logo = trimLine(jsonObject.getString(next));
                            break;
                        case "name":
                            ch.name = trimLine(jsonObject.getString(next));
                            break;
                        case "title":
                        case "grouptitle":
                            ch.groupTitle = trimLine(jsonObject.getString(next));
                            if (!groupNames.contains(ch.groupTitle))
                                groupNames.add(ch.groupTitle);
                            break;
                        case "useragent":
                            ch.userAgent = trimLine(jsonObject.getString(next));
                            break;
                    }
                }
                channels.add(ch);
            } catch (JSONException ignored) {
            }
        }
        if (groupNames.size() == 1) {
            groupNames.clear();
        }
        return new ParsedPlaylist(channels, groupNames);
    }

    public static void setPlayerCalled(Context context, int count) {
        getEditor(context).putInt("player_called", count).apply();

    }

    public static void setSupportAdClicked(Context context, boolean clicked) {
        getPrefs(context).edit().putBoolean("support_ad_clicked", clicked).apply();
    }

    public static void showExternalAd(Context context) {
        boolean s = false;
        if (isTv(context)) {
            s = context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).getBoolean("tv_external_ad_enabled", false);
        } else {
            s = context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).getBoolean("external_ad_enabled", false);
        }
        if (s) {
            // Ext ad enabled
            int repeatAfter = context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).getInt("external_ad_repeat_after", 3);
            int playerCalled = context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).getInt("player_called", 0);
            if (playerCalled >= repeatAfter) {
                playerCalled = 0;
            }
            if (playerCalled == 0) {
                ProApplication pro = ProApplication.instance;
                AppSettings cache = pro.settings;

                if (cache == null) return; // settings not loaded yet

                if (!cache.externalAdAlways) { // Check support time condition
                    long reopenMillis = TimeUnit.MINUTES.toMillis(cache.supportReopenMinutes);
                    long elapsed = System.currentTimeMillis() - getPrefs(context).getLong("support_time_ms", 0);
                    s = elapsed < reopenMillis;
                    if (s) {
                        if (context.getSharedPreferences("DataPreferences", Context.MODE_PRIVATE).getBoolean("support_ad_clicked", false)) {
                            return;
                        }
                    }
                }
                // Show external Ad in inApp/chrome
                boolean inApp;
                String url = "";
                String adSettings = cache.externalAds;
                inApp = true;
                try {
                    JSONObject object = new JSONObject(adSettings);
                    inApp = object.optBoolean("inApp", true);
                    inApp = object.optBoolean(pro.countryCode + "_inApp", inApp);
                    url = object.getString("ad");
                    url = object.optString(pro.countryCode + "_ad", url);
                } catch (JSONException ignored) {
                }
                if (!TextUtils.isEmpty(url)) {
                    if (inApp) {
                        Intent intent = new Intent(context, CustomBrowserActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.setPackage("com.android.chrome");
                            context.startActivity(intent);
                        } catch (Exception e) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                context.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
            setPlayerCalled(context, playerCalled + 1);
        }
    }

}
