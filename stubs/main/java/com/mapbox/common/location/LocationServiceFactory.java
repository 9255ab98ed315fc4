// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

public final class LocationServiceFactory {
    private static LocationService instance;

    private LocationServiceFactory() {}

    public static synchronized LocationService getOrCreate() {
        if (instance == null) instance = new LocationService();
        return instance;
    }
}
