/*
 * XML resource ids. The numbers are the ones aapt generates for this app's resources.
 */
package app.resources;

public abstract class XmlIds {
    public static int remote_config_defaults = com.rallevan.live.R.xml.remote_config_defaults;
}
