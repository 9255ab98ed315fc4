// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import android.util.Log;

public final class MapboxLogger {
    private MapboxLogger() {}
    public static void logI(String tag, String message) { Log.i(tag, message); }
    public static void logW(String tag, String message) { Log.w(tag, message); }
    public static void logE(String tag, String message) { Log.e(tag, message); }
}
