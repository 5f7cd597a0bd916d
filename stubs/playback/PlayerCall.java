/*
 * Stand-in for a Media3 session controller task (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

import android.os.RemoteException;

public interface PlayerCall {
    void call(AppListTypeToken token, int index) throws RemoteException;
}
