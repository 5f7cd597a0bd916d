/*
 * Gathers one-line wrappers around Android and java.time calls so that callers reach them through
 * static methods: bitmap decode options, WebView settings, picture-in-picture, notification
 * channels, foreground-service pending intents, date formatting and configuration color mode. The
 * methods share no state and need no call order. Each one changes or builds only the object it is
 * given or returns.
 */
package app.callbacks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.webkit.WebSettings;

import com.rallevan.live.activities.PlayerActivity;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

// Helper class to wrap version-dependent SDK calls in one place
public abstract class CompatUtils {

    // --- BitmapFactory.Options ---

    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace cs) {
        // Sets the color space the decoder is asked to produce; clearing it to null, as
        // clearPreferredColorSpace does, lets the decoder choose.
        opts.inPreferredColorSpace = cs;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options opts) { 
        opts.inPreferredColorSpace = null;
    }

    /**
     * These two clears reset only fields that a previous decode wrote out, and leave the input
     * fields as they are.
     */
    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }
    
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
    
    // --- Safe Browsing ---
    
    public static void disableSafeBrowsing(WebSettings settings) {
        // Turns Safe Browsing checks off for every page loaded with these settings.
        settings.setSafeBrowsingEnabled(false);
    }
    
    // --- PictureInPicture ---
    
    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
    
    public static void enterPipMode(PlayerActivity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
    
    // --- Notification channels ---
    
    public static NotificationChannel createNotificationChannel(String channelId, String channelName) {
        // Importance is always IMPORTANCE_HIGH; once the channel is registered, the system keeps
        // the user's setting over a later change.
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    }
    
    // --- Foreground service pending intent ---
    
    public static PendingIntent createForegroundPendingIntent(PlayerActivity activity, Intent intent, int flags) {
        // The request code is always 0, so two calls with equal intents resolve to the same
        // PendingIntent, and the flags decide whether it is reused or updated.
        return PendingIntent.getForegroundService(activity, 0, intent, flags);
    }
    
    // --- java.time ---
    
    public static String formatIsoDate(LocalDateTime dateTime) {
        // Keeps only the date part, as year-month-day, and drops the time.
        return dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcOffset(Instant instant) {
        // The same instant seen at offset +00:00; no time zone rules apply.
        return instant.atOffset(ZoneOffset.UTC);
    }
    
    // --- Wide Gamut ---
    
    public static void setColorMode(Configuration config, int mode) {
        // Writes the raw value over the whole field, replacing the wide-gamut and HDR bits
        // together.
        config.colorMode = mode;
    }
}
