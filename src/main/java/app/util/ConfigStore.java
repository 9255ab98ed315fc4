package app.util;

import android.content.Context;

/**
 * Keeps small string settings (such as the ad session id, saved under the ad id) in the app's
 * private preferences, so that they survive a restart.
 */
public final class ConfigStore {
    private static final String PREFS_NAME = "ad_config";

    private ConfigStore() {
    }

    public static void save(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }
}
