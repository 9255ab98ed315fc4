package com.dorletec.konamoney;

import android.content.Context;

/**
 * Boolean settings kept in the app's preference files (file name, key).
 */
public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        SharedPrefsManager.saveBoolean(context, fileName, key, value);
    }

    public static boolean getBoolean(Context context, String fileName, String key) {
        return SharedPrefsManager.getBoolean(context, fileName, key);
    }
}
