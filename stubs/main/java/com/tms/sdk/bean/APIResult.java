// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.bean;

import org.json.JSONObject;

/** Outcome of a TMS API call: success flag, result code, response JSON (never null). */
public class APIResult {
    private final boolean success;
    private final String code;
    private final JSONObject jsonObject;

    public APIResult(boolean success, String code, JSONObject jsonObject) {
        this.success = success;
        this.code = code;
        this.jsonObject = jsonObject == null ? new JSONObject() : jsonObject;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
