// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

/** Limits for the camera: every field may be null (no limit). */
public final class CameraBoundsOptions {
    private final CoordinateBounds bounds;
    private final Double minZoom, maxZoom, minPitch, maxPitch;

    private CameraBoundsOptions(Builder b) {
        bounds = b.bounds;
        minZoom = b.minZoom;
        maxZoom = b.maxZoom;
        minPitch = b.minPitch;
        maxPitch = b.maxPitch;
    }

    public CoordinateBounds getBounds() { return bounds; }
    public Double getMinZoom() { return minZoom; }
    public Double getMaxZoom() { return maxZoom; }
    public Double getMinPitch() { return minPitch; }
    public Double getMaxPitch() { return maxPitch; }

    public static final class Builder {
        private CoordinateBounds bounds;
        private Double minZoom, maxZoom, minPitch, maxPitch;

        public Builder bounds(CoordinateBounds bounds) { this.bounds = bounds; return this; }
        public Builder minZoom(Double v) { minZoom = v; return this; }
        public Builder maxZoom(Double v) { maxZoom = v; return this; }
        public Builder minPitch(Double v) { minPitch = v; return this; }
        public Builder maxPitch(Double v) { maxPitch = v; return this; }
        public CameraBoundsOptions build() { return new CameraBoundsOptions(this); }
    }
}
