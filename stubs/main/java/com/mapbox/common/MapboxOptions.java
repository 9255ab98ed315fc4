// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common;

/** Holds the access token the app sets; nothing is sent anywhere. */
public final class MapboxOptions {
    private MapboxOptions() {}
    public static String accessToken;
}
