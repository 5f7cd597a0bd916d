/*
 * Stand-in for Glide's Reader.EndOfFileException (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.resource;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
