package kr.co.renvenix.networklibrary;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds GET query strings ("?k=v" then "&k=v", UTF-8 URL-encoded) and, for the request
 * observers, says whether a network is there to send them on.
 */
public final class QueryEncoder {
    private QueryEncoder() {
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /** The first pair of a query, with its leading '?'. */
    public static String firstParam(String key, String value) {
        return "?" + encode(key) + "=" + encode(value);
    }

    /** A following pair of a query, with its leading '&'. */
    public static String nextParam(String key, String value) {
        return "&" + encode(key) + "=" + encode(value);
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkChecker.isNetworkConnected(context);
    }
}
