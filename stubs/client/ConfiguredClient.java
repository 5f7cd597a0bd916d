/*
 * Stand-in for a datatransport client built from its config (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package client;

import config.ConfigSource;

public class ConfiguredClient {
    public ConfiguredClient(ConfigSource source) {
    }
}
