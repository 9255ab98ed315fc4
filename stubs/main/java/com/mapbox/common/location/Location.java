// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

/** One location fix. */
public final class Location {
    private final double latitude;
    private final double longitude;
    private final long timestamp;

    public Location(double latitude, double longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public long getTimestamp() { return timestamp; }

    @Override public String toString() { return "Location(latitude=" + latitude + ", longitude=" + longitude + ", timestamp=" + timestamp + ")"; }
}
