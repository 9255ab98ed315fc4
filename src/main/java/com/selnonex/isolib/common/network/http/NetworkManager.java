/*
 * request blocks on the calling thread. It merges the chip number, the phone number and the body
 * fields into one form map, posts it through URLConn and turns every failure into a
 * NetworkException. An object it returns has passed both the status check and the rspCd check.
 */
package com.selnonex.isolib.common.network.http;

import android.content.Context;

import com.selnonex.isolib.NetworkException;
import com.selnonex.isolib.common.network.URLConn;
import com.selnonex.isolib.support.Common;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Sends the library's requests to its service server (Common.SERVER_IP + ":" + Common.SERVER_PORT,
 * a setting) with the device header values (USIM chip number, phone number) set here, and returns
 * the parsed response. A response whose rspCd is not NET_CONST_RSP_CD_SUCCESS becomes a
 * NetworkException with the server's code and message.
 */
public class NetworkManager {

    private static NetworkManager instance;

    private String uicc = "";
    private String celno = "";

    private NetworkManager() {
    }

    public static synchronized NetworkManager getInstance(Context context) {
        // Created once and shared by every caller, so values given to setUicc and setCelno go out
        // with all later requests.
        if (instance == null) instance = new NetworkManager();
        return instance;
    }

    /**
     * Null becomes "" so the form never carries a null value.
     */
    public void setUicc(String uicc) {
        this.uicc = uicc == null ? "" : uicc;
    }

    public void setCelno(String celno) {
        this.celno = celno == null ? "" : celno;
    }

    public JSONObject request(String path, JSONObject body) throws NetworkException {
        HashMap<String, String> params = new HashMap<>();
        // The device fields go in first, so a body key with the same name replaces them.
        params.put(NetworkConstant.NET_CONST_HEADER_USIM_CHIP_ID, uicc);
        params.put("celno", celno);
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns numbers, booleans and nested objects into their text.
            params.put(key, body.optString(key));
        }
        URLConn conn = new URLConn();
        int status;
        try {
            status = conn.UrlConn(new URL(Common.SERVER_IP + Common.SERVER_PORT_SEPERATE + Common.SERVER_PORT + "/" + path), params);
        } catch (Exception e) {
            // A bad URL, a timeout or any other connection failure is reported with code "-1".
            throw new NetworkException(String.valueOf(-1), String.valueOf(e.getMessage()));
        }
        if (status != 200) {
            // Any status other than 200 fails with that status and the raw reply body.
            throw new NetworkException(String.valueOf(status), conn.getInputStreamToString());
        }
        JSONObject response;
        try {
            response = new JSONObject(conn.getInputStreamToString().trim());
        } catch (JSONException e) {
            throw new NetworkException(String.valueOf(status), String.valueOf(e.getMessage()));
        }
        // A reply without rspCd counts as success.
        String rspCd = response.optString(NetworkConstant.NET_CONST_RSP_CD, NetworkConstant.NET_CONST_RSP_CD_SUCCESS);
        if (!NetworkConstant.NET_CONST_RSP_CD_SUCCESS.equals(rspCd)) {
            throw new NetworkException(rspCd, response.optString(NetworkConstant.NET_CONST_RSP_MSG));
        }
        return response;
    }
}
