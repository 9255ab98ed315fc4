// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

/** Options of a Snapshotter (only passed through here). */
public final class MapSnapshotOptions {
}
