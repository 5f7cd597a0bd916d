/*
 * Stand-in for datatransport's LogResponse (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package batch;

import java.io.IOException;
import java.io.Reader;

public class BaseFragment {
    public long waitMillis;

    public static BaseFragment parse(Reader reader) throws IOException {
        return new BaseFragment();
    }
}
