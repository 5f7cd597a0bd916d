/*
 * Holds the app's configuration values, and the constructor fills every field with a default for
 * use before any other values are assigned.
 */
package app.config;

public final class AppSettings {
    public String adUnitId;
    public String appName;
    public String bannerJson;
    public String bannerAds;
    public String sslConfigJson;
    public String cachedConfig;
    public int configVersion;
    public int retryCount;
    public String contactEmail;
    public String downloadUrl;
    public String telegramUrl;
    public String fallbackUrl;
    public String supportUrl;
    public String maintenanceMessage;
    public String noticeEnabled;
    public String noticeText;
    public String popupJson;
    public String privacyPolicyUrl;
    public String shareText;
    public String termsUrl;
    public String websiteUrl;
    public int gridColumns;
    public int timeoutSeconds;
    public boolean debugMode;
    public boolean isDarkTheme;

    public AppSettings() {
        this.telegramUrl = "https://telegram.sampleapp.example/";
        this.noticeText = "Notice text will be show here.";
        this.websiteUrl = "https://sampleapp-web.example/";
        this.downloadUrl = "https://sampleapp-web.example/";
        this.maintenanceMessage = "SampleApp, we are still working on it to provide more better result.";
        this.supportUrl = "https://telegram.sampleapp.example/";
        // The JSON fields start as an empty object, so they can be parsed before real values
        // arrive.
        this.bannerJson = "{}";
        this.popupJson = "{}";
        this.sslConfigJson = "{}";
        // noticeEnabled is text rather than a boolean, and it defaults to "no".
        this.noticeEnabled = "no";
        this.appName = "";
        this.adUnitId = "";
        this.shareText = "";
        this.contactEmail = "";
        this.privacyPolicyUrl = "";
        this.termsUrl = "";
        this.fallbackUrl = "";
        this.bannerAds = "";
        // Defaults are 10 retries, a 12-second timeout, 4 grid columns, config version 1, dark
        // theme on and debug off.
        this.retryCount = 10;
        this.timeoutSeconds = 12;
        this.gridColumns = 4;
        this.configVersion = 1;
        this.isDarkTheme = true;
        this.debugMode = false;
        // cachedConfig stays null until one is stored.
        this.cachedConfig = null;
    }
}
