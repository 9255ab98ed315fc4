/*
 * A single shared instance whose log method drops every tag and message.
 */
package app.mapsupport;

public final class NoOpLogger {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    public final void log(String tag, String message) {
    }
}
