/*
 * Stands in for the Custom Tabs library's default-locale helper (androidx.browser's
 * CustomTabsIntent.Api24Impl.getDefaultLocale, package-private there), which SupportActivity's
 * inlined Custom Tab launch calls: the first adjusted default locale as a language tag.
 */
package locale;

import android.os.LocaleList;

public final class LocaleUtils {
   private LocaleUtils() {
   }

   public static String getAcceptLanguage() {
      LocaleList locales = LocaleList.getAdjustedDefault();
      return locales.size() > 0 ? locales.get(0).toLanguageTag() : null;
   }
}
