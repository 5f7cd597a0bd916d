/*
 * Holds a title and message text, as attached to channels and events.
 */
package app.config;

public final class LocalizedMessages {
    public String message;
    public String title;
}
