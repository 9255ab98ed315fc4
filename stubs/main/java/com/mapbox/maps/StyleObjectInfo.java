// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

public final class StyleObjectInfo {
    private final String id, type;

    public StyleObjectInfo(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() { return id; }
    public String getType() { return type; }

    @Override public String toString() { return "[id: " + id + ", type: " + type + "]"; }
}
