package flags;

/**
 * A flag the application sets once at start.
 */
public final class AppFlags {
    private static volatile boolean flag;

    private AppFlags() {
    }

    public static void setFlag(boolean value) {
        flag = value;
    }
}
