/*
 * Keeps SDK settings in one private SharedPreferences file named "KonaPrepayShared", reached
 * through a lazily created shared instance and addressed by the key constants declared here. Reads
 * never return null for a missing key: getString gives "" and getLong gives 0. setString and
 * setLong write asynchronously with apply, while remove, removeAll and setStringByCommit write
 * synchronously with commit.
 */
package com.dorletec.konaprepaysdk.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class KonaPrepaySharedPreference {

    public static KonaPrepaySharedPreference instance = null;

    public static final String FIXED_LOCALE = "FIXED_LOCALE";
    public static final String REMOVE_LOCALE = "REMOVE_LOCALE";
    public static final String CAN_UPDATE_LOCALE = "CAN_UPDATE_LOCALE";
    public static final String BASE_URL_HTTPS_KEY = "BASE_URL_HTTPS_KEY";
    public static final String MQTT_URL_KEY = "MQTT_URL_KEY";
    public static final String IV_BASE_URI_KEY = "IV_BASE_URI_KEY";
    public static final String SUPPORT_EXTERNAL_URL_FLAG_KEY = "SUPPORT_EXTERNAL_URL_FLAG_KEY";

    public static final String ASP_ID = "ASP_ID";
    public static final String DEVICE_UUID = "device_uuid";
    public static final String NFC_SUPPORT = "nfc_support";
    public static final String STORAGE_KEY_DIVERSIFIER = "storage_key_diversifier";
    public static final String SECURE_KEYBOARD_PUBLIC_KEY = "SECURE_KEYBOARD_PUBLIC_KEY";
    public static final String BASIC_CARD_EXPIRY_DATE = "basic-card_expiry-date";
    public static final String PUSH_MODE = "PUSH_MODE";

    public SharedPreferences preferences;
    
    public KonaPrepaySharedPreference(Context context) {
        this.preferences = context.getSharedPreferences("KonaPrepayShared", Context.MODE_PRIVATE);
    }

    /**
     * The context given on the first call builds the instance; later calls return that same
     * instance and ignore their argument.
     */
    public static synchronized KonaPrepaySharedPreference getInstance(Context context) {
        if (instance == null) {
            instance = new KonaPrepaySharedPreference(context);
        }
        return instance;
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * A missing key reads as "", so callers test the result with TextUtils.isEmpty rather than
     * against null.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
    /**
     * A missing key reads as 0; the primitive result is boxed on return.
     */
    public Long getLong(String key) {
        long millis = 0L;
        return preferences.getLong(key, millis);
    }
    /**
     * Uses commit, so the removal is written before this method returns, unlike setString.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes all the stored data
     */
    public void removeAll() {
        // Clears every key in the file, including the stored URL configuration and device values.
        if (this.preferences != null)
            this.preferences.edit().clear().commit();
    }

    /**
     * Same as setString but blocks until the write is saved, for values that must be stored before
     * the caller goes on.
     */
    public void setStringByCommit(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
