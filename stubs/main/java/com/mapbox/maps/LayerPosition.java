// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

/** Where a layer goes: above a layer, below a layer, or at an index (all null: on top). */
public final class LayerPosition {
    private final String above, below;
    private final Integer at;

    public LayerPosition(String above, String below, Integer at) {
        this.above = above;
        this.below = below;
        this.at = at;
    }

    public String getAbove() { return above; }
    public String getBelow() { return below; }
    public Integer getAt() { return at; }
}
