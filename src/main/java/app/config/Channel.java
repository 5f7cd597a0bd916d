/*
 * One playlist entry, as ConfigUtils.parsePlaylist reads it from M3U or JSON: name, group, logo,
 * stream link and the request details (DRM license type and key, user agent, referrer, origin,
 * cookie). The link-template fields (id, linkTemplate, linkKeys/linkValues, linkMode, linkExtras,
 * scheme, api) are what SwitchTaskRunnable builds a channel link from.
 */
package app.config;

import java.util.List;

public final class Channel {
    public String name;
    public String groupTitle;
    public String logo;
    public String link;
    /** 0 clearkey, 1 widevine, 2 any other (KODIPROP license_type). */
    public int licenseType;
    public String drmLicense;
    public String userAgent;
    public String referrer;
    public String origin;
    public String cookie;
    public String id;
    public String linkTemplate;
    public List<String> linkKeys;
    public List<String> linkValues;
    public int linkMode;
    public String linkExtras;
    public String scheme;
    public String api;
}
