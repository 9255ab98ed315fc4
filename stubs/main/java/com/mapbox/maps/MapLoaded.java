// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import java.util.Date;

public final class MapLoaded {
    private final Date timestamp;

    public MapLoaded(Date timestamp) { this.timestamp = timestamp; }

    public Date getTimestamp() { return timestamp; }
}
