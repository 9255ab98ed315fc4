/*
 * Builds a JSON object one key at a time for a request body. Every put first calls ensureJson, so
 * the object is created only on the first put. toString returns its text, or "" when no put has
 * ever run. Each put returns true on success, or logs the JSONException and returns false with
 * nothing added.
 */
package kr.co.renvenix.networklibrary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBodyBuilder {
    public JSONObject json = null;

    public final void ensureJson() {
        if (this.json == null) {
            this.json = new JSONObject();
        }
    }

    /**
     * A null value goes through JSONObject.put(String, Object), which removes the key instead of
     * storing JSON null; putLong and putString behave the same way.
     */
    public boolean putInt(String key, Integer value) {
        boolean added;
        ensureJson();
        try {
            this.json.put(key, value);
            added = true;
        } catch (JSONException e) {
            PromptLog.logError("", e.toString());
            added = false;
        }
        return added;
    }

    public boolean putLong(String key, Long value) {
        boolean added;
        ensureJson();
        try {
            this.json.put(key, value);
            added = true;
        } catch (JSONException e) {
            PromptLog.logError("", e.toString());
            added = false;
        }
        return added;
    }

    public boolean putString(String key, String value) {
        boolean added;
        ensureJson();
        try {
            this.json.put(key, value);
            added = true;
        } catch (JSONException e) {
            PromptLog.logError("", e.toString());
            added = false;
        }
        return added;
    }

    /**
     * list must not be null, and an empty list stores [].
     */
    public boolean putStringList(String key, List list) {
        boolean added;
        ensureJson();
        JSONArray array = new JSONArray();
        // Every element is added as it is, so a non-String element keeps its own JSON type.
        for (Object item : list) {
            array.put(item);
        }
        try {
            this.json.put(key, array);
            added = true;
        } catch (JSONException e) {
            PromptLog.logError("", e.toString());
            added = false;
        }
        return added;
    }

    @Override
    public String toString() {
        JSONObject jsonObject = this.json;
        return jsonObject != null ? jsonObject.toString() : "";
    }
}
