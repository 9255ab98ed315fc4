package com.dorletec.konamoney;

/**
 * Build constants of the app.
 */
public final class BuildConfig {
    /** The application id (the manifest package). */
    public static final String APPLICATION_ID = "com.dorletec.konamoney";

    private BuildConfig() {
    }
}
