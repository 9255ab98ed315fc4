/*
 * Reads and writes single values and string lists in named SharedPreferences files, always opened
 * in mode 0 (Context.MODE_PRIVATE). Reads return a fixed default when the key is absent, and a
 * string list is stored as JSON array text under one key. Writes skip a null context and save with
 * apply(), which returns before the disk write. clearPreferences uses commit() instead, which
 * writes before returning, and does not check the context for null.
 */
package kr.co.norsano.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorletec.konamoney.KonaApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.logging.AppLogger;

public class PrefUtils {
    public static void clearPreferences(Context context, String prefName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Clears the "pref.taxi" file through the application-wide context from KonaApplication, so
     * the caller needs no context of its own.
     */
    public static void clearTaxiPreferences() {
        clearPreferences(KonaApplication.getContext(), "pref.taxi");
    }

    public static boolean getBoolean2(Context context, String prefName, String key) {
        return context.getSharedPreferences(prefName, 0).getBoolean(key, false);
    }

    /**
     * The default of -1 means a stored -1 cannot be told apart from an absent key; getLong2 has
     * the same rule with -1L.
     */
    public static int getInt2(Context context, String prefName, String key) {
        return context.getSharedPreferences(prefName, 0).getInt(key, -1);
    }

    public static long getLong2(Context context, String prefName, String key) {
        return context.getSharedPreferences(prefName, 0).getLong(key, -1L);
    }

    /**
     * An absent key gives "" rather than null.
     */
    public static String getString2(Context context, String prefName, String key) {
        return context.getSharedPreferences(prefName, 0).getString(key, "");
    }

    public static List getStringList(Context context, String prefName, String key) {
        // An absent key or invalid JSON gives an empty list, and a parse error is logged.
        // optString turns elements that are not strings into text, so [1,true] reads back as "1"
        // and "true".
        String json = context.getSharedPreferences(prefName, 0).getString(key, null);
        ArrayList list = new ArrayList();
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.optString(i));
                }
            } catch (JSONException e) {
                AppLogger.logException(e, "");
            }
        }
        return list;
    }

    public static void putBoolean(Context context, String prefName, String key, boolean value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public static void putInt(Context context, String prefName, String key, int value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    public static void putLong(Context context, String prefName, String key, long value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    public static void putString(Context context, String prefName, String key, String value) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * list must not be null. An empty list writes null, which SharedPreferences treats as removing
     * the key; getStringList then returns an empty list, so the round trip still gives [].
     */
    public static void putStringList(Context context, String prefName, String key, List list) {
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, 0).edit();
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                array.put(list.get(i));
            }
            if (!list.isEmpty()) {
                editor.putString(key, array.toString());
            } else {
                editor.putString(key, null);
            }
            editor.apply();
        }
    }
}
