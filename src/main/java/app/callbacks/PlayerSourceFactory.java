/*
 * Implements DrmSessionManagerProvider by handing back the DefaultDrmSessionManager given at construction for every media item, ignoring both
 * the item and the type value.
 */
package app.callbacks;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

// Supplies the same stored instance for every media item
public final class PlayerSourceFactory implements DrmSessionManagerProvider {
    
    public final int type;
    public final DefaultDrmSessionManager factory;

    public PlayerSourceFactory(DefaultDrmSessionManager tokenSupplier, int id) {
        this.type = id;
        this.factory = tokenSupplier;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Both branches return the same instance, so type never changes the result.
        switch (type) {
            case 0: {
                return this.factory;
            }
            default:
                return this.factory;
        }
    }
}
