/*
 * Stand-in for Firebase encoders' JsonValueObjectEncoderContext (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderStream {
    public final Writer writer;

    public JsonEncoderStream(Writer writer, Map typeEncoders, Map primitiveEncoders, Object defaultEncoder, boolean skipNulls) {
        this.writer = writer;
    }

    public JsonEncoderStream add(Object value) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
