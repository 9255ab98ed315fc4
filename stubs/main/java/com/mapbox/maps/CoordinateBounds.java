// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import com.mapbox.geojson.Point;
import java.util.Objects;

public final class CoordinateBounds {
    private final Point southwest, northeast;
    private final boolean infiniteBounds;

    public CoordinateBounds(Point southwest, Point northeast) { this(southwest, northeast, false); }

    public CoordinateBounds(Point southwest, Point northeast, boolean infiniteBounds) {
        this.southwest = southwest;
        this.northeast = northeast;
        this.infiniteBounds = infiniteBounds;
    }

    public Point getSouthwest() { return southwest; }
    public Point getNortheast() { return northeast; }

    /** The middle of the box (plain average of the corners). */
    public Point center() {
        return Point.fromLngLat((southwest.longitude() + northeast.longitude()) / 2.0,
                (southwest.latitude() + northeast.latitude()) / 2.0);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CoordinateBounds)) return false;
        CoordinateBounds b = (CoordinateBounds) o;
        return Objects.equals(southwest, b.southwest) && Objects.equals(northeast, b.northeast) && infiniteBounds == b.infiniteBounds;
    }
    @Override public int hashCode() { return Objects.hash(southwest, northeast, infiniteBounds); }
    @Override public String toString() { return "[southwest: " + southwest + ", northeast: " + northeast + ", infiniteBounds: " + infiniteBounds + "]"; }
}
