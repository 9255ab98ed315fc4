// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

/** The screen area of a feature query: a point or a box. */
public final class RenderedQueryGeometry {
    private final Object geometry;

    public RenderedQueryGeometry(ScreenCoordinate point) { geometry = point; }
    public RenderedQueryGeometry(ScreenBox box) { geometry = box; }

    public Object getGeometry() { return geometry; }
}
