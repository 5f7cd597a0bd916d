/*
 * Decodes the strings the code keeps hidden. The decoding itself is not part of this source, so
 * decode hands its input back unchanged and hidden strings stay hidden.
 */
package security;

public final class StringCodec {
   private StringCodec() {
   }

   public static String decode(String encoded) {
      return encoded;
   }
}
