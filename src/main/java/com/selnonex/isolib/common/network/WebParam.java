package com.selnonex.isolib.common.network;

import java.net.URL;
import java.util.HashMap;

/**
 * Posts the parameters to the URL on a background thread and reports the status and body to the
 * listener on that thread. A failed connection reports status -1 with an empty body.
 */
public class WebParam {

    public WebParam(final String url, final HashMap<String, String> params, final NetworkListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URLConn conn = new URLConn();
                int status;
                try {
                    status = conn.UrlConn(new URL(url), params);
                } catch (Exception e) {
                    status = -1;
                }
                listener.onResult(status, conn.getInputStreamToString());
            }
        }).start();
    }
}
