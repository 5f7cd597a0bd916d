/*
 * Stand-in for a library config part (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package model;

public class SourceConfig {
}
