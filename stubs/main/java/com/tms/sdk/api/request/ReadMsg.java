// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.TMS;
import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;

/** Marks the message read in the local box; the server report is not sent. */
public class ReadMsg {
    public interface Callback {
        void response(APIResult result);
    }

    private final Context context;

    public ReadMsg(Context context) {
        this.context = context;
    }

    public void request(String msgId, Callback callback) {
        TMS.getInstance(context).markRead(msgId);
        APIResult result = APIManager.notSent("ReadMsg");
        APIManager.deliver(() -> callback.response(result));
    }
}
