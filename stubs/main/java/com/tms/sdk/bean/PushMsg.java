// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.bean;

import android.os.Bundle;

/** A clicked push: the "msgId" and "data" (JSON text) extras of the click intent. */
public class PushMsg {
    private final String msgId;
    private final String data;

    public PushMsg(Bundle extras) {
        msgId = extras == null ? null : extras.getString("msgId");
        data = extras == null ? null : extras.getString("data");
    }

    public String getMsgId() {
        return msgId;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PushMsg{msgId=" + msgId + ", data=" + data + "}";
    }
}
