/*
 * Activity-scoped state of the playlist screen: the name of the playlist last opened.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PlaylistSettings extends ViewModel {
   public final MutableLiveData<String> selectedPlaylist = new MutableLiveData<>();
}
