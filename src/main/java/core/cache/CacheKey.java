/*
 * Immutable cache key that holds a list of items, a separator, a weight, a name and a tag. Only
 * the separator, name and tag feed the hash, so keys that differ only in items or weight hash
 * alike.
 */
package core.cache;

import java.util.ArrayList;

import hashing.Hashes;

public final class CacheKey {
    public final ArrayList items;
    public final char separator;
    public final double weight;
    public final String name;
    public final String tag;

    public CacheKey(ArrayList items, char separator, double weight, String tag, String name) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.tag = tag;
    }

    /**
     * Feeds separator times 31 and the name to Hashes.combine, then adds the tag's hash code. A
     * null tag throws NullPointerException at the hashCode call.
     */
    public static int combineHash(char separator, String name, String tag) {
        int hash = Hashes.combine(separator * 31, 31, name);
        return tag.hashCode() + hash;
    }

    @Override
    public final int hashCode() {
        return combineHash(this.separator, this.name, this.tag);
    }
}
