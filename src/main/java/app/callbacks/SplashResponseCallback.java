/*
 * Handles the splash screen's network results, with the mode fixed at construction saying which
 * request they belong to. Mode 0 takes the app config: it parses the first element of a JSON array
 * into the activity, records host or timer state, then moves on to the update check. Other modes
 * take the host lookup: they store the API, IP-lookup, Telegram and website URLs and start loading
 * content. On any failure they load a cached URL under fallbackKey, or show the retry panel when
 * none is cached.
 */
package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.rallevan.live.activities.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppSettings;
import app.config2.AppUtils;
import app.config2.ConfigUtils;
import app.web.ResultCallback;

public final class SplashResponseCallback implements ResultCallback {
  public final int mode;
  public final SplashActivity activity;
  public final String fallbackKey;

  public SplashResponseCallback(SplashActivity activity, String fallbackKey, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.fallbackKey = fallbackKey;
  }

  @Override
  public final void onResult(String response, boolean success) {
    String fallbackKey = this.fallbackKey;
    SplashActivity activity = this.activity;
    switch (mode) {
      case 0: {
        if (success) {
          try {
            JSONArray array = new JSONArray(response);
            // An empty array makes this throw; the catch below then calls handleRetry, as for a
            // failed request.
            JSONObject config = array.getJSONObject(0);
            activity.appConfig = ConfigUtils.parseConfig(activity, activity.app, config);
            activity.appVersions = config.optString("app_versions", "3");
            // When waitingForTimer is set, the fallback host is saved as api_host. Otherwise the
            // per-version timer key is set to -1, for example api_timer42 when versionCode is 42.
            if (activity.waitingForTimer) {
              String url = activity.fallbackUrl;
              ConfigUtils.getEditor(activity).putString("api_host", url).apply();
            } else {
              int ver = activity.versionCode;
              ConfigUtils.getPrefs(activity).edit().putLong("api_timer" + ver, -1L).apply();
            }
            activity.checkUpdate();
          } catch (JSONException | IndexOutOfBoundsException e) {
            activity.handleRetry(fallbackKey);
          }
        } else if (!"cHJvX2lzX3Bybw==".equals(response)) {
          activity.handleRetry(fallbackKey);
        } else {
          activity.forceRemoteFetch = false;
          ((LinearLayout) activity.binding.errorContainer).setVisibility(View.VISIBLE);
          ((LottieAnimationView) activity.binding.loadingView).setVisibility(View.GONE);
        }
        break;
      }
      default: {
        if (success) {
          try {
            JSONObject json = new JSONObject(response);
            // A missing success field counts as true, so only an explicit false takes the
            // cached-URL path.
            if (json.optBoolean("success", true)) {
              activity.errorMessage = json.optString("error_message", "");
              String ipApi = json.optString("ip_info_api", "https://api.myip.com/");
              ConfigUtils.getPrefs(activity).edit().putString("ip_api", ipApi).apply();
              // api_url is required: getString throws when it is absent, which leads to the
              // cached-URL fallback in the catch. errorMessage and ip_api, written just above, stay
              // as written.
              String url = json.getString("api_url");
              String proxy = json.optString("proxy_url", "");
              // The proxy is joined directly in front of the URL. With proxy_url "P" and api_url
              // "U", fallbackUrl becomes "PU"; an empty proxy leaves the bare API URL.
              activity.fallbackUrl = proxy + url;
              String oldTelegram = activity.launchInfo.telegramUrl;
              // Missing telegram_url or web_url fields keep the values launchInfo already holds.
              String tg = json.optString("telegram_url", oldTelegram);
              String oldWeb = activity.launchInfo.websiteUrl;
              String web = json.optString("web_url", oldWeb);
              AppSettings settings = activity.launchInfo;
              settings.telegramUrl = tg;
              settings.websiteUrl = web;
              // api_host stores the bare API URL, not the proxied fallbackUrl.
              ConfigUtils.getEditor(activity).putString("api_host", url).apply();
              activity.loadContent(url);
            } else {
              // This is the same fallback used by the catch and failure branches below. A cached
              // URL is loaded as config JSON; without one, the retry panel replaces the loading
              // animation and forceRemoteFetch is set.
              String cached = AppUtils.loadCachedUrl(fallbackKey);
              if (cached == null) {
                ((LinearLayout) activity.binding.errorContainer).setVisibility(View.VISIBLE);
                ((LottieAnimationView) activity.binding.loadingView).setVisibility(View.GONE);
                activity.forceRemoteFetch = true;
              } else {
                activity.loadConfigJson(cached);
              }
            }
          } catch (JSONException | IndexOutOfBoundsException e) {
            String cached = AppUtils.loadCachedUrl(fallbackKey);
            if (cached == null) {
              ((LinearLayout) activity.binding.errorContainer).setVisibility(View.VISIBLE);
              ((LottieAnimationView) activity.binding.loadingView).setVisibility(View.GONE);
              activity.forceRemoteFetch = true;
            } else {
              activity.loadConfigJson(cached);
            }
          }
        } else {
          String cached = AppUtils.loadCachedUrl(fallbackKey);
          if (cached == null) {
            ((LinearLayout) activity.binding.errorContainer).setVisibility(View.VISIBLE);
            ((LottieAnimationView) activity.binding.loadingView).setVisibility(View.GONE);
            activity.forceRemoteFetch = true;
          } else {
            activity.loadConfigJson(cached);
          }
        }
        break;
      }
    }
  }
}
