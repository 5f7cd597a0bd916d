/*
 * Stand-in for a Fetch2 coordinator holding a collection (a) (library code). Only the unreachable
 * library case 22 of app.callbacks.DispatchRunnable uses it.
 */
package se;

import java.util.ArrayList;
import java.util.Collection;

public class a_2 {
   public final Collection a = new ArrayList();
}
