/*
 * Stand-in for a Media3 session controller callback (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package playback;

import android.os.RemoteException;

import media.MediaCommand;

public interface AppListTypeToken {
    void send(int index, MediaCommand command) throws RemoteException;
}
