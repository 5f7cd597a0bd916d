/*
 * Stand-in for Guava's ImmutableList (library code). Only unreachable library cases of
 * app.task.SwitchTaskRunnable use it, so it has just the members they name.
 */
package cb;

import java.util.AbstractList;
import java.util.Collection;

public abstract class j0_2 extends AbstractList {
    public static j0_2 v(Collection collection) {
        return null;
    }
}
