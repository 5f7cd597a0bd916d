/*
 * Stand-in for a datatransport config source (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package config;

public class ConfigSource {
}
