/*
 * Stand-in for Glide's DefaultImageHeaderParser.Reader (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.resource;

import java.io.IOException;

public interface ByteReader {
    int read(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;

    short readUInt8() throws IOException;

    int readUInt16() throws IOException;
}
