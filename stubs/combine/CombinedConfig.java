/*
 * Stand-in for a library config built from two parts (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package combine;

import insets.LayoutConfig;
import model.SourceConfig;

public class CombinedConfig {
    public CombinedConfig(SourceConfig source, LayoutConfig layout) {
    }
}
