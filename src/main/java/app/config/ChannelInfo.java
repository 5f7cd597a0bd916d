/*
 * Builds a ChannelInfo from one channel JSON object. The keys name, logo, api and type are
 * required and throw JSONException when absent, while label and isAdult fall back to defaults.
 */
package app.config;

import app.config2.AppUtils;

import com.rallevan.live.app.ProApplication;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelInfo {
    public String name;
    public LocalizedMessages messages;
    public String logoUrl;
    public String type;
    public String apiUrl;
    public String label;
    public boolean isAdult;

    public static ChannelInfo fromJson(ProApplication proApplication, JSONObject json) throws JSONException {
        // replaceFirst drops the first "psp_" wherever it occurs, so "psp_news" becomes "news".
        String name = json.getString("name").replaceFirst("psp_", "");
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.name = name;
        channelInfo.logoUrl = json.getString("logo");
        channelInfo.apiUrl = json.getString("api");
        channelInfo.label = json.optString("label", "");
        channelInfo.type = json.getString("type");
        channelInfo.isAdult = json.optBoolean("isAdult", false);
        // messages holds JSON as a string and is parsed a second time. A missing key gives an
        // empty object, and a null result leaves messages unset.
        LocalizedMessages localizedMessages = AppUtils.parseMessages(proApplication, new JSONObject(json.optString("messages", "{}")));
        if (localizedMessages != null) {
            channelInfo.messages = localizedMessages;
        }
        return channelInfo;
    }
}
