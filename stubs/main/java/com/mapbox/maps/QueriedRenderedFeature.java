// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

public final class QueriedRenderedFeature {
    private final QueriedFeature queriedFeature;

    public QueriedRenderedFeature(QueriedFeature queriedFeature) { this.queriedFeature = queriedFeature; }

    public QueriedFeature getQueriedFeature() { return queriedFeature; }
}
