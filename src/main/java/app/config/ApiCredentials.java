/*
 * A plain holder for a key and its value, with no behaviour of its own.
 */
package app.config;

public final class ApiCredentials {
    public String key;
    public String value;
}
