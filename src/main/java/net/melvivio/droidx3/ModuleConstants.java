package net.melvivio.droidx3;

/**
 * Version of the DroidX module embedded in the app (getDroidXVersion 0 and 1).
 */
public final class ModuleConstants {

    public static final String DroidXReleaseVersion = "3.0";

    public static final String DroidXBuildVersion = "3.0.0";

    private ModuleConstants() {
    }
}
