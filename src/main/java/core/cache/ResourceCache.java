/*
 * Process-wide lookup of cached content by string key, backed by a single shared bounded cache.
 */
package core.cache;

import content.CachedContent;

import lru.BoundedCache;

public final class ResourceCache {
    public static final ResourceCache instance = new ResourceCache();

    /**
     * Created with the bound 20.
     */
    public final BoundedCache cache = new BoundedCache(20);

    public final CachedContent lookup(String key) {
        // A null key returns null without touching the cache.
        if (key == null) {
            return null;
        }
        return (CachedContent) this.cache.get(key);
    }
}
