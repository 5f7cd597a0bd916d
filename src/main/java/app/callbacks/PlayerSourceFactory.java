/*
 * Implements p_2 by handing back the g_2 given at construction for every media item, ignoring both
 * the item and the type value.
 */
package app.callbacks;

import com.rallevan.live.activities.PlayerActivity;

import app.dispatch.g_2;
import app.dispatch.o_2;
import app.dispatch.p_2;

import u1.g0_2;

// Supplies the same stored instance for every media item
public final class PlayerSourceFactory implements p_2 {
    
    public final int type;
    public final g_2 factory;

    public PlayerSourceFactory(g_2 tokenSupplier, int id) {
        this.type = id;
        this.factory = tokenSupplier;
    }

    @Override
    public final o_2 h(g0_2 mediaItem) {
        // Both branches return the same instance, so type never changes the result.
        switch (type) {
            case 0: {
                int defaultValue = PlayerActivity.DEFAULT_VALUE;
                return this.factory;
            }
            default:
                return this.factory;
        }
    }
}
