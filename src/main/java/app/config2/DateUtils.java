/*
 * Date helpers for event cards. Events give their date as yyyy-MM-dd and their time as HH:mm (or
 * HH:mm:ss) in UTC; the cards show them in the device's time zone. "Now" is RealTime's time once
 * it has synced, the device clock before that.
 */
package app.config2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ir.programmerplus.realtime.RealTime;

public final class DateUtils {
   private DateUtils() {
   }

   /** RealTime's time once it has synced (ProApplication starts it), else the device clock. */
   static long now() {
      RealTime realTime = RealTime.instance;
      return realTime != null ? realTime.currentTimeMillis() : System.currentTimeMillis();
   }

   /** Parses a UTC date and time, or returns null when either cannot be read. */
   public static Date parse(String date, String time) {
      if (date == null || time == null) {
         return null;
      }
      String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};
      for (String pattern : patterns) {
         SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
         format.setTimeZone(TimeZone.getTimeZone("UTC"));
         format.setLenient(false);
         try {
            return format.parse(date.trim() + " " + time.trim());
         } catch (ParseException ignored) {
         }
      }
      return null;
   }

   /**
    * Turns "date|time" in UTC into "date|time" in the device's zone (yyyy-MM-dd|HH:mm); text that
    * cannot be read comes back unchanged.
    */
   public static String normalizeDateTime(String dateTime) {
      String[] parts = dateTime.split("\\|", 2);
      Date date = parts.length == 2 ? parse(parts[0], parts[1]) : null;
      if (date == null) {
         return dateTime;
      }
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd|HH:mm", Locale.US);
      format.setTimeZone(TimeZone.getDefault());
      return format.format(date);
   }

   /** "HH:mm" to "hh:mm AM/PM"; text that cannot be read comes back unchanged. */
   public static String toTwelveHour(String time) {
      SimpleDateFormat in = new SimpleDateFormat("HH:mm", Locale.US);
      try {
         Date date = in.parse(time.trim());
         return new SimpleDateFormat("hh:mm a", Locale.US).format(date);
      } catch (ParseException | NullPointerException e) {
         return time;
      }
   }

   /** Whether the given UTC date and time lie in the past; an unreadable one does not. */
   public static boolean isPast(String date, String time) {
      Date parsed = parse(date, time);
      return parsed != null && parsed.getTime() < now();
   }

   /** Whether an event that ends at the given UTC date and time has ended. */
   public static boolean isExpired(String date, String time) {
      return isPast(date, time);
   }
}
