// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

public final class LocationError {
    private final String message;
    public LocationError(String message) { this.message = message; }
    public String getMessage() { return message; }
    @Override public String toString() { return "LocationError(" + message + ")"; }
}
