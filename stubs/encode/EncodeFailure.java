/*
 * Stand-in for Firebase encoders' EncodingException (library code). Only unreachable library cases of
 * transport.cct.TaggedDispatcher use it, so it has just the members they name.
 */
package encode;

public class EncodeFailure extends RuntimeException {
}
