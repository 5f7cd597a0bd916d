/*
 * Stand-in for a merged library helper (m = rethrow of an unexpected listener) (library code). Only unreachable library cases of
 * app.slider.DispatchTask use it, so it has just the members they name.
 */
package n4;

import java.util.Iterator;

public class a_2 {
    public static RuntimeException m(Iterator iterator) {
        return new IllegalStateException(String.valueOf(iterator.next()));
    }
}
