package ads.mediation;

/** What a request should do with the ad it brings back. */
public enum AdRequestMode {
    /** Load in the background and keep it for later — used to warm the cache. */
    PRELOAD,
    /** Show the cached ad if it is ready, otherwise load one and show it once it is ready. */
    SHOW,
}
