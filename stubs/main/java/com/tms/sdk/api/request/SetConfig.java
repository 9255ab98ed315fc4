// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;

public class SetConfig {
    public interface Callback {
        void response(APIResult result, String notiFlag, String mktFlag);
    }

    public SetConfig(Context context) {
    }

    public void request(boolean notiFlag, boolean mktFlag, Callback callback) {
        APIResult result = APIManager.notSent("SetConfig");
        APIManager.deliver(() -> callback.response(result, null, null));
    }
}
