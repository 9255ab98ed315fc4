// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

public final class Projection {
    private static final double EARTH_RADIUS_M = 6378137.0;
    private static final double TILE_SIZE = 512.0;

    private Projection() {}

    /** Ground metres per screen pixel at a latitude and zoom (Web Mercator, 512 px tiles). */
    public static double getMetersPerPixelAtLatitude(double latitude, double zoom) {
        double lat = Math.max(-85.051128779806604, Math.min(85.051128779806604, latitude));
        return Math.cos(Math.toRadians(lat)) * 2 * Math.PI * EARTH_RADIUS_M / (TILE_SIZE * Math.pow(2.0, zoom));
    }
}
