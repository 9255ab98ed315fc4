/*
 * Keeps server-supplied display strings, keyed first by string key and then by language code, in a
 * static map shared by the whole process. getDynamicStrings downloads the map. On a zero result
 * code it replaces the static map and writes it as JSON to private SharedPreferences, so a later
 * process can reload it. getString reads lazily: if the map is null or empty it loads the stored
 * JSON, then picks the value for the device's current language, falling back to the "ko" entry.
 * Exceptions during loading, saving or lookup are caught and ignored, so getString then returns an
 * empty string.
 */
package com.dorletec.konamoney.data.source.string;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.data.jackson.DynamicStringDataRoot;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.BaseNetworkListener;
import com.dorletec.konamoney.network.KonaNetworkUtil;

import java.lang.reflect.Type;
import java.util.Map;

import kr.co.renvenix.networklibrary.NetworkChecker;
import kr.co.renvenix.networklibrary.PromptError;

public class StringsDataRepository implements StringsRemoteDataSource
{
    private static StringsDataRepository sInstance;

    /**
     * Static rather than per-instance, so the strings survive destroyInstance and setMock; the
     * outer key is the string key and the inner key is a language code such as "ko".
     */
    private static Map<String, Map<String, String>> mStringsMap = null;

    /**
     * Error code reported by getDynamicStrings when the network layer fails without supplying a
     * PromptError.
     */
    public static String JSON_PARSE_ERR_CODE = "JSON_PARSE_ERR_CODE";

    public static void clearMock()
    {
        sInstance = null;
    }

    public static void destroyInstance()
    {
        sInstance = null;
    }

    public static StringsDataRepository getInstance()
    {
        if (sInstance == null) {
            sInstance = new StringsDataRepository();
        }
        return sInstance;
    }

    /**
     * Static entry point to the private saveStringsMap; it writes whatever the static map
     * currently holds, and the repository argument only serves to reach that method.
     */
    public static void persistStrings(StringsDataRepository repository)
    {
        repository.saveStringsMap();
    }

    /**
     * Accepts a raw Map and stores it unchecked; if its inner values are not string maps, later
     * lookups hit the catch in getStringFromVari and return an empty string.
     */
    public static void setStringsMap(Map stringsMap)
    {
        mStringsMap = stringsMap;
    }

    public static StringsDataRepository setMock(StringsDataRepository mock)
    {
        sInstance = mock;
        return sInstance;
    }

    /**
     * Resolves a key for the current locale. Example: with {"greet": {"ko": "A", "en": "B"}}, an
     * English device gets "B", while a French device finds no "fr" entry and gets "A". If "ko"
     * were missing too, the result would be "".
     */
    private String getStringFromVari(String key)
    {
        String retValue = "";

        try
        {
            if(mStringsMap != null && !mStringsMap.isEmpty())
            {
                Map<String, String> varietyMap = mStringsMap.get(key);

                if(varietyMap != null)
                {
                    Context context = KonaApplication.getContext();
                    String language;

                    // Android N added a locale list whose first entry is the primary language;
                    // older versions expose a single locale field instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    {
                        language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                    }
                    else
                    {
                        language = context.getResources().getConfiguration().locale.getLanguage();
                    }

                    String value = varietyMap.get(language);

                    // fall back to Korean when the current language has no entry
                    if(TextUtils.isEmpty(value))
                    {
                        // A Korean device whose own entry is empty has no further fallback to try.
                        if(!language.equals("ko"))
                        {
                            value = varietyMap.get("ko");
                        }
                    }

                    // Keeps retValue at "" rather than null when both lookups miss.
                    if(!TextUtils.isEmpty(value))
                    {
                        retValue = value;
                    }
                }
            }
        }
        catch (Exception e)
        {
        }

        return retValue;
    }

    /**
     * With no stored JSON the default is "", which Gson parses to null rather than an empty map,
     * so getString retries this load on each call until strings are set.
     */
    private void loadStringsMap()
    {
        try
        {
            Context context = KonaApplication.getContext();
            SharedPreferences pref = context.getSharedPreferences("StringsDataRepository", Context.MODE_PRIVATE);

            String mapJsonStr = pref.getString("stringsMapJson", "");

            // The TypeToken carries the nested generic type so that Gson builds a map of string
            // maps from the JSON.
            Type type = new TypeToken<Map<String, Map<String, String>>>(){}.getType();
            Gson gson = new Gson();
            mStringsMap = gson.fromJson(mapJsonStr, type);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * apply() writes asynchronously, but the in-memory map is already current, so readers in this
     * process do not wait for the write.
     */
    private void saveStringsMap()
    {
        try
        {
            Gson gson = new Gson();
            String mapJsonStr = gson.toJson(mStringsMap);

            Context context = KonaApplication.getContext();
            // The file name and key must match those in loadStringsMap, or the saved strings are
            // never read back.
            context.getSharedPreferences("StringsDataRepository", Context.MODE_PRIVATE)
                    .edit().putString("stringsMapJson", mapJsonStr).apply();
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public void getDynamicStrings(Activity activity, BaseDataCallback callback)
    {
        if(NetworkChecker.isNetworkConnected(activity))
        {
            KonaNetworkUtil.getInstance().getDynamicFile(new BaseNetworkListener(activity) {
                @Override
                public void onPreExecute() {
                    if(callback != null)
                    {
                        callback.onPreExecute();
                    }
                }

                @Override
                public void onSuccess(Object o) {

                    DynamicStringDataRoot dynamicStringDataRoot = (DynamicStringDataRoot)o;

                    // A null result skips to the else branch and is reported as success without
                    // changing the stored strings.
                    if(dynamicStringDataRoot != null)
                    {
                        // Only result code 0 replaces and persists the strings; any other code is
                        // reported as a string with the header's message, and the current map is
                        // left untouched.
                        if(dynamicStringDataRoot.getHeader().getResultCode() == 0)
                        {
                            StringsDataRepository.setStringsMap(dynamicStringDataRoot.getDynamicStringRoot());
                            // Saved right after the in-memory swap, so the stored JSON mirrors the
                            // map just set.
                            StringsDataRepository.persistStrings(StringsDataRepository.this);

                            if(callback != null)
                            {
                                // Success carries no payload; callers read values afterwards
                                // through getString.
                                callback.onSuccess(null);
                            }
                        }
                        else
                        {
                            if(callback != null)
                            {
                                callback.onFailure(String.valueOf(dynamicStringDataRoot.getHeader().getResultCode())
                                        , dynamicStringDataRoot.getHeader().getResultMessage());
                            }
                        }
                    }
                    else
                    {
                        if(callback != null)
                        {
                            callback.onSuccess(null);
                        }
                    }
                }

                @Override
                public void onFailure(PromptError promptError) {

                    if(callback != null)
                    {
                        // A missing PromptError is reported as JSON_PARSE_ERR_CODE with an empty
                        // message.
                        if(promptError == null)
                        {
                            callback.onFailure(JSON_PARSE_ERR_CODE, "");
                        }
                        else
                        {
                            callback.onFailure(Integer.toString(promptError.getStatusCode()), promptError.getMessage());
                        }
                    }
                }

                @Override
                public void onPostExecute() {
                    if(callback != null)
                    {
                        callback.onPostExecute();
                    }
                }
            });
        }
        else
        {
            if(callback != null)
            {
                callback.onNetworkConnectionError();
            }
        }
    }

    /**
     * The reload runs only when the map is null or empty, so strings set by setStringsMap or by a
     * download take precedence over the stored copy.
     */
    @Override
    public String getString(String key)
    {
        if(mStringsMap == null || mStringsMap.isEmpty())
        {
            loadStringsMap();
        }

        return getStringFromVari(key);
    }
}
