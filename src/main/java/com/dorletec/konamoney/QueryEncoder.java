package com.dorletec.konamoney;

import android.content.Context;

/**
 * Reads a string kept in the app's preference files (file name, key); "" when absent.
 */
public final class QueryEncoder {
    private QueryEncoder() {
    }

    public static String getString(Context context, String fileName, String key) {
        String value = SharedPrefsManager.getString(context, fileName, key);
        return value == null ? "" : value;
    }
}
