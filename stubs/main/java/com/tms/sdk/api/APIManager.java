// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.tms.sdk.bean.APIResult;

import org.json.JSONException;
import org.json.JSONObject;

/** Shared by the requests: this stand-in sends nothing, so every request ends "not sent". */
public class APIManager {
    public interface APICallback {
        void response(String code, JSONObject json);
    }

    /** The result every request gets: not successful, no code, a JSON saying why. */
    public static APIResult notSent(String api) {
        JSONObject json = new JSONObject();
        try {
            json.put("api", api);
            json.put("message", "TMS stand-in: request not sent");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new APIResult(false, null, json);
    }

    /** Runs the callback on the main thread, after the caller's call returns. */
    public static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
