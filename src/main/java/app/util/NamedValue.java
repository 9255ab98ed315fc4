package app.util;

/**
 * A list entry: a value shown under its name.
 */
public class NamedValue {
    public final String value;
    public final String name;

    public NamedValue(String value, String name) {
        this.value = value;
        this.name = name;
    }
}
