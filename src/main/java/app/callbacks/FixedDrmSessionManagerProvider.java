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
public final class FixedDrmSessionManagerProvider implements DrmSessionManagerProvider {
    
    public final int type;
    public final DefaultDrmSessionManager drmSessionManager;

    public FixedDrmSessionManagerProvider(DefaultDrmSessionManager drmSessionManager, int type) {
        this.type = type;
        this.drmSessionManager = drmSessionManager;
    }

    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Both branches return the same instance, so type never changes the result.
        switch (type) {
            case 0: {
                return this.drmSessionManager;
            }
            default:
                return this.drmSessionManager;
        }
    }
}
