/*
 * Stand-in for Firebase encoders' JsonDataEncoderBuilder (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package json;

import java.util.Map;

public class EncoderConfig {
    public Map typeEncoders;
    public Map primitiveEncoders;
    public Object defaultEncoder;
    public boolean skipNulls;
}
