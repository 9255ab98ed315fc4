/*
 * Wraps one JSON response packet and exposes its fields as strings. The constructor parses the
 * packet once into json, and each getter reads one key from it. A getter returns null when that
 * lookup throws JSONException, for example when the key is missing. getResponseMsg picks its key
 * from Common.AFFILIATES_KEY. The has-checks only test whether a key is present.
 */
package com.selnonex.isolib.packet;

import com.selnonex.isolib.support.Common;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbenixResponse {

    private JSONObject json;

    /**
     * A packet that is not valid JSON leaves json empty, so the getters return null and the
     * has-checks return false.
     */
    public ZalbenixResponse(final String packet) {
        try {
            json = new JSONObject(packet);
        } catch (JSONException e) {
            json = new JSONObject();
        }
    }

    public String getResponseCode() {
        String rspCd = null;

        try {
            rspCd = json.getString("rspCd");
        } catch (JSONException e) {
        }
        return rspCd;
    }

    public String getResponseData() {
        String data = null;

        try {
            data = json.getString("data");
        } catch (JSONException e) {
        }
        return data;
    }

    public String getResponseDate() {
        String rspDtti = null;

        try {
            rspDtti = json.getString("rspDtti");
        } catch (JSONException e) {
        }
        return rspDtti;
    }

    public String getResponseMsg() {
        String rspMsg = null;

        try {
            // A matching affiliate key reads rspEngMsg and any other key reads rspMsg; if the
            // chosen key is missing, the other one is not tried and null is returned.
            if(Common.AFFILIATES_KEY.equals("1022471071")){
                rspMsg = json.getString("rspEngMsg");
            } else {
                rspMsg = json.getString("rspMsg");
            }

        } catch (JSONException e) {
        }
        return rspMsg;
    }

    public String getRspDtlMsg() {
        String rspDtlMsg = null;

        try {
            rspDtlMsg = json.getString("rspDtlMsg");
        } catch (JSONException e) {
        }
        return rspDtlMsg;
    }

    /**
     * Tests only for the presence of failData; its value is never read by this class.
     */
    public boolean hasFailCode() {
        return json.has("failData");
    }

    public boolean hasRspDtlMsg() {
        return json.has("rspDtlMsg");
    }
}
