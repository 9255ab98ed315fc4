// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;
import com.tms.sdk.bean.Msg;

import java.util.ArrayList;

public class NewMsg {
    /** msgList: the new messages fetched; null when nothing was fetched. */
    public interface Callback {
        void response(APIResult result, ArrayList<Msg> msgList);
    }

    public NewMsg(Context context) {
    }

    public void request(boolean all, Callback callback) {
        APIResult result = APIManager.notSent("NewMsg");
        APIManager.deliver(() -> callback.response(result, null));
    }
}
