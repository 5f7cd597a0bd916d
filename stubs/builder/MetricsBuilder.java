/*
 * Stand-in for datatransport's ClientMetrics.Builder (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package builder;

import java.util.List;

public class MetricsBuilder {
    public Object window;
    public List entries;
    public Object summary;
    public String name;

    public MetricsBuilder(int kind, boolean flag) {
    }
}
