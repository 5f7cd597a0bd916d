/*
 * Stand-in for Firebase Analytics' logger (library code). Only unreachable library cases of
 * app.shared.TaggedDelegate use it, so it has just the members they name.
 */
package app.measurement;

public class ServiceLogger {
    public Channel warning;

    public static class Channel {
        public void log(Object value, String message) {
        }
    }
}
