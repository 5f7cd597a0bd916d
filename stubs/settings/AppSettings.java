/*
 * Stand-in for Crashlytics' Settings (not the app's app.config.AppSettings) (ContentHolder library role).
 * Plain stand-in: only the members the tree's library cases use; the app never
 * reaches them.
 */
package settings;

public class AppSettings {
}
