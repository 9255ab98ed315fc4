package net.melvivio.droidx3.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.melvivio.droidx3.provide.Const;

/**
 * Small helpers of the DroidX engine: the hidden-string decoder and the network check done
 * before an update.
 */
public final class Util {

    private Util() {
    }

    /** Decodes a hidden string with the library's decoder (Const.decodeString). */
    public static String decodeString(Object text) {
        return Const.decodeString(text);
    }

    /** True while the device has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
