/*
 * Stand-in for a Firebase intent handler (TaskRunner library default case).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package app.measurement;

import android.content.Intent;

public interface IntentHandler {
   void handle(Intent intent);
}
