/*
 * Stand-in for the library's merged lambda class; only the case the app reaches is here: kind 29,
 * the RealTime time-server error logger.
 */
package callbacks;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class IndexedCallbacks implements Consumer<Throwable> {
    public final int kind;

    public IndexedCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.w("RealTime", "Exception while requesting time from time server: ", error);
    }
}
