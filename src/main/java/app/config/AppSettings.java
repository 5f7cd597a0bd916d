/*
 * Holds the app's configuration values, and the constructor fills every field with a default for
 * use before any other values are assigned.
 */
package app.config;

public final class AppSettings {
    public String blockedMessage;
    public String blockedPackages;
    public String bannerJson;
    public String bannerAds;
    public String sslConfigJson;
    public String tutorialUrl;
    public int configVersion;
    public int supportWaitSeconds;
    public String contactEmail;
    public String downloadUrl;
    public String telegramUrl;
    public String externalAds;
    public String supportUrl;
    public String maintenanceMessage;
    public String changeLog;
    public String noticeText;
    public String popupJson;
    public String startAds;
    public String blockedHint;
    public String supportAds;
    public String websiteUrl;
    public int gridColumns;
    public int supportReopenMinutes;
    public boolean externalAdAlways;
    public boolean interstitialEnabled;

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
        // changeLog is text, and it defaults to "no".
        this.changeLog = "no";
        this.blockedPackages = "";
        this.blockedMessage = "";
        this.blockedHint = "";
        this.contactEmail = "";
        this.startAds = "";
        this.supportAds = "";
        this.externalAds = "";
        this.bannerAds = "";
        // Defaults are a 10-second support wait, a 12-minute support reopen time, 4 grid columns,
        // config version 1, interstitials on and the always-due external ad off.
        this.supportWaitSeconds = 10;
        this.supportReopenMinutes = 12;
        this.gridColumns = 4;
        this.configVersion = 1;
        this.interstitialEnabled = true;
        this.externalAdAlways = false;
        // tutorialUrl stays null until one is stored.
        this.tutorialUrl = null;
    }
}
