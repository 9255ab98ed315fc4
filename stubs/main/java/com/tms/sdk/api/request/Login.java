// Stand-in for the TMS push SDK (com.tms.sdk, not served by any registry): only the members this app calls.
package com.tms.sdk.api.request;

import android.content.Context;

import com.tms.sdk.api.APIManager;
import com.tms.sdk.bean.APIResult;

import org.json.JSONObject;

public class Login {
    /** notiFlag / mktFlag: the consents the server holds ("Y"/"N"); null when not answered. */
    public interface Callback {
        void response(APIResult result, String notiFlag, String mktFlag);
    }

    public Login(Context context) {
    }

    public void request(String custId, JSONObject userData, Callback callback) {
        APIResult result = APIManager.notSent("Login");
        APIManager.deliver(() -> callback.response(result, null, null));
    }
}
