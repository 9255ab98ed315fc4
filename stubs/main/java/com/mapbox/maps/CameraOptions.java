// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

/** A camera change: every field may be null (left as it is). */
public final class CameraOptions {
    private final Point center;
    private final EdgeInsets padding;
    private final ScreenCoordinate anchor;
    private final Double zoom;
    private final Double bearing;
    private final Double pitch;

    private CameraOptions(Builder b) {
        center = b.center;
        padding = b.padding;
        anchor = b.anchor;
        zoom = b.zoom;
        bearing = b.bearing;
        pitch = b.pitch;
    }

    public Point getCenter() { return center; }
    public EdgeInsets getPadding() { return padding; }
    public ScreenCoordinate getAnchor() { return anchor; }
    public Double getZoom() { return zoom; }
    public Double getBearing() { return bearing; }
    public Double getPitch() { return pitch; }

    public Builder toBuilder() {
        return new Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch);
    }

    /**
     * There is no equals or hashCode here, so two CameraOptions with the same fields compare
     * unequal, unlike the Mapbox class, which compares them field by field.
     */
    @Override public String toString() {
        return "CameraOptions(center=" + center + ", padding=" + padding + ", anchor=" + anchor + ", zoom=" + zoom
                + ", bearing=" + bearing + ", pitch=" + pitch + ")";
    }

    public static final class Builder {
        private Point center;
        private EdgeInsets padding;
        private ScreenCoordinate anchor;
        private Double zoom;
        private Double bearing;
        private Double pitch;

        public Builder center(Point center) { this.center = center; return this; }
        public Builder padding(EdgeInsets padding) { this.padding = padding; return this; }
        public Builder anchor(ScreenCoordinate anchor) { this.anchor = anchor; return this; }
        public Builder zoom(Double zoom) { this.zoom = zoom; return this; }
        public Builder bearing(Double bearing) { this.bearing = bearing; return this; }
        public Builder pitch(Double pitch) { this.pitch = pitch; return this; }
        public CameraOptions build() { return new CameraOptions(this); }
    }
}
