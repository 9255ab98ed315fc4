/*
 * Wraps Android SharedPreferences behind a lazily created shared instance. Static save, get and
 * clear helpers delegate to instance methods that open, on each call, a named private preferences
 * file, or the default preferences for the Default list variants. Writes go through apply, so the
 * in-memory value updates at once and the disk write may still be pending, whereas clearFile uses
 * commit and finishes its write before returning. A null Context makes writes do nothing and reads
 * return a fallback. String lists are stored as JSON array text in one string entry and parsed
 * back into a new list on read.
 */
package com.dorletec.konamoney;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konawalk.core.util.preferences.WalkPreferencesKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SharedPrefsManager {
    /**
     * Null until getInstance first runs; after that it holds the object every static helper works
     * through.
     */
    public static SharedPrefsManager instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SharedPrefsManager getInstance() {
        if (instance == null) {
            instance = new SharedPrefsManager();
        }
        return instance;
    }
    /**
     * The static save helpers pass each value to the matching commit method, so they share its
     * null-Context check and its apply-based write.
     */
    public static void saveBoolean(Context context, String fileName, String key, boolean value) {
        getInstance().commitBoolean(context, fileName, key, value);
    }

    public static void saveInt(Context context, String fileName, String key, int value) {
        getInstance().commitInt(context, fileName, key, value);
    }

    public static void saveLong(Context context, String fileName, String key, long value) {
        getInstance().commitLong(context, fileName, key, value);
    }

    public static void saveString(Context context, String fileName, String key, String value) {
        getInstance().commitString(context, fileName, key, value);
    }

    /**
     * values must be non-null, because commitStringList reads its size with no check.
     */
    public static void saveStringList(Context context, String fileName, String key, List values) {
        getInstance().commitStringList(context, fileName, key, values);
    }

    /**
     * Writes to the app's default preferences rather than a named file; read it back with
     * getDefaultStringList or the two-argument getStringArrayPref.
     */
    public static void saveDefaultStringList(Context context, String key, List values) {
        getInstance().commitDefaultStringList(context, key, values);
    }

    /**
     * Empties one named file synchronously through clearFile.
     */
    public static void clearPrefs(Context context, String fileName) {
        getInstance().clearFile(context, fileName);
    }

    /**
     * Needs no Context: clearAllPrefs fetches one itself and also clears the walk preferences.
     */
    public static void clearAll() {
        getInstance().clearAllPrefs();
    }

    /**
     * The static getters return the no-default fallbacks when the key is unset or the Context is
     * null: false, -1, -1L, an empty string, or an empty list.
     */
    public static boolean getBoolean(Context context, String fileName, String key) {
        return getInstance().readBoolean(context, fileName, key);
    }

    public static int getInt(Context context, String fileName, String key) {
        return getInstance().readInt(context, fileName, key);
    }

    public static long getLong(Context context, String fileName, String key) {
        return getInstance().readLong(context, fileName, key);
    }

    public static String getString(Context context, String fileName, String key) {
        return getInstance().readString(context, fileName, key);
    }

    public static List getStringList(Context context, String fileName, String key) {
        return getInstance().readStringList(context, fileName, key);
    }

    public static List getDefaultStringList(Context context, String key) {
        return getInstance().readDefaultStringList(context, key);
    }

    /** The string list saved under key in the default preferences (saveDefaultStringList). */
    public static List<String> getStringArrayPref(Context context, String key) {
        return getInstance().readDefaultStringList(context, key);
    }

    /** The string list saved under key in the preferences file fileName (saveStringList). */
    public static List<String> getStringArrayPref(Context context, String fileName, String key) {
        return getInstance().readStringList(context, fileName, key);
    }

    /**
     * Opens the file in private mode on each call. apply makes the value readable at once, but the
     * disk write may still be pending when this returns.
     */
    public void commitBoolean(Context context, String fileName, String key, boolean value) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean(key, value);
                editor.apply();
            }
        }
    }

    public void commitInt(Context context, String fileName, String key, int value) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt(key, value);
                editor.apply();
            }
        }
    }

    public void commitLong(Context context, String fileName, String key, long value) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putLong(key, value);
                editor.apply();
            }
        }
    }

    public void commitString(Context context, String fileName, String key, String value) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    /**
     * The pref null check comes before values is touched, but values itself is never checked.
     * Elements go through JSONArray.put, so a list of "a" and "b" is saved as the text ["a","b"].
     */
    public void commitStringList(Context context, String fileName, String key, List values) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                JSONArray jsonArray = new JSONArray();

                for(int i = 0; i < values.size(); ++i) {
                    jsonArray.put(values.get(i));
                }

                // An empty list is stored as null
                if (!values.isEmpty()) {
                    editor.putString(key, jsonArray.toString());
                } else {
                    // Putting null removes the key, so readStringList later finds no entry and
                    // returns an empty list, the same result an empty JSON array would give.
                    editor.putString(key, null);
                }

                editor.apply();
            }
        }
    }

    /**
     * Uses the same encoding as commitStringList, but in the default preferences that
     * readDefaultStringList reads; an empty list also removes the key here.
     */
    public void commitDefaultStringList(Context context, String key, List values) {
        if (context != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                JSONArray jsonArray = new JSONArray();

                for(int i = 0; i < values.size(); ++i) {
                    jsonArray.put(values.get(i));
                }

                if (!values.isEmpty()) {
                    editor.putString(key, jsonArray.toString());
                } else {
                    editor.putString(key, null);
                }

                editor.apply();
            }
        }
    }

    /**
     * Each listed file goes through clearPrefs and then clearFile, which commits synchronously, so
     * these files are emptied on disk one after another before the walk preferences are touched.
     */
    public void clearAllPrefs() {
        Context context = KonaApplication.getContext();
        if (context != null) {
            clearPrefs(context, "name.check_not_first_show_recharge_induce");
            clearPrefs(context, "name.check_finger_print_setting");
            clearPrefs(context, "persist");
            clearPrefs(context, "name.user");
            clearPrefs(context, "name.popup");
            clearPrefs(context, "name.card");
            clearPrefs(context, "name.referrer");
            clearPrefs(context, "name.fcm_token");
            clearPrefs(context, "name.fcm_backup");
            clearPrefs(context, "name.setting");
            clearPrefs(context, "pref.tms");
            clearPrefs(context, "merchant.owner");
            clearPrefs(context, "delivery.service");
            clearPrefs(context, "name.db.status");
            clearPrefs(context, "name.main");
            clearPrefs(context, "name.wallet");
            clearPrefs(context, "name.zenrovel.ad");
            clearPrefs(context, "name.alarm");
            clearPrefs(context, "tss.kt");
            clearPrefs(context, "name.phishing");
            clearPrefs(context, "key_fragmentTagList");
            clearPrefs(context, "session");
        }

        // This call sits outside the null check, so it runs even when no application Context is
        // available.
        WalkPreferencesKt.getPreferencesUtil().clear2();
    }

    /**
     * Uses commit rather than apply, so the file is empty on disk when this returns. editor.clear
     * drops every key in the file, not only keys set through this class.
     */
    public void clearFile(Context context, String fileName) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.clear();
                editor.commit();
            }
        }
    }

    /**
     * An unset key and a null Context both give false, so a stored false can't be told apart from
     * no value; readBooleanDefault lets the caller pick the fallback.
     */
    public boolean readBoolean(Context context, String fileName, String key) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getBoolean(key, false);
            }
        }
        return false;
    }

    public boolean readBooleanDefault(Context context, String fileName, String key, Boolean defaultValue) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getBoolean(key, defaultValue);
            }

        }
        return defaultValue;
    }

    /**
     * An unset key and a stored -1 both return -1; use readIntDefault when -1 is a meaningful
     * stored value.
     */
    public int readInt(Context context, String fileName, String key) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getInt(key, -1);
            }
        }
        return -1;
    }

    public int readIntDefault(Context context, String fileName, String key, int defaultValue) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getInt(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Same -1 fallback rule as readInt, applied to a long.
     */
    public long readLong(Context context, String fileName, String key) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getLong(key, -1L);
            }
        }
        return -1L;
    }

    public long readLongDefault(Context context, String fileName, String key, long defaultValue) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getLong(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * An unset key or a null Context yields the empty string, so callers get "" rather than null
     * in those cases.
     */
    public String readString(Context context, String fileName, String key) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getString(key, "");
            }
        }
        return "";
    }

    /**
     * Returns defaultValue when the key is unset, so passing null here can yield null.
     */
    public String readStringDefault(Context context, String fileName, String key, String defaultValue) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            if (pref != null) {
                return pref.getString(key, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * Returns a new list on every call. The list is empty for a null Context, an unset key, or
     * text that fails to parse. Only the JSONArray constructor can throw here, and it does so
     * before any element is added, so no partial list is returned. The exception is passed to
     * KonaLog.e with the text SharedPreferences.
     */
    public List readStringList(Context context, String fileName, String key) {
        List result = new ArrayList();

        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);

            if (pref != null) {
                String json = pref.getString(key, null);
                if (json != null) {
                    try {
                        JSONArray tempArray = new JSONArray(json);
                        for (int i = 0; i < tempArray.length(); i++) {
                            // optString returns non-string elements in their string form, so a
                            // number saved as 5 comes back as "5".
                            result.add(tempArray.optString(i));
                        }
                    } catch (JSONException e) {
                        KonaLog.e(e, "SharedPreferences");
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reads the default-preferences list written by commitDefaultStringList, with the same
     * empty-list fallbacks and parse rules as readStringList.
     */
    public List readDefaultStringList(Context context, String key) {
        List result = new ArrayList();
        if (context != null) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            if (pref != null) {
                String json = pref.getString(key, null);
                if (json != null) {
                    try {
                        JSONArray tempArray = new JSONArray(json);
                        for (int i = 0; i < tempArray.length(); i++) {
                            result.add(tempArray.optString(i));
                        }
                    } catch (JSONException e) {
                        KonaLog.e(e, "SharedPreferences");
                    }
                }
            }
        }
        return result;
    }
}
