// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;

public class DeviceCert {
    public interface Callback {
        void response(APIResult result);
    }

    public DeviceCert(Context context) {
    }

    public void request(Callback callback) {
        APIResult result = APIManager.notSent("DeviceCert");
        APIManager.deliver(() -> callback.response(result));
    }
}
