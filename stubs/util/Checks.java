/*
 * Stand-in for null-check helpers the shrinker merged under one name: Kotlin's Intrinsics.checkNotNull / checkNotNullParameter (ContentHolder) and Glide's Preconditions.checkNotNull (ResourceHolder).
 */
package util;

public class Checks {
   public static void checkNotNull(Object value) {
      if (value == null) {
         throw new NullPointerException();
      }
   }

   public static Object checkNotNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
      return value;
   }

   public static void checkNotNullParameter(Object value, String name) {
      if (value == null) {
         throw new NullPointerException("Parameter specified as non-null is null: " + name);
      }
   }
}
