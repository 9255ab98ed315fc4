// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

public final class SourceDataLoaded {
    private final String sourceId;
    private final Boolean loaded;

    public SourceDataLoaded(String sourceId, Boolean loaded) {
        this.sourceId = sourceId;
        this.loaded = loaded;
    }

    public String getSourceId() { return sourceId; }
    public Boolean getLoaded() { return loaded; }

    @Override public String toString() { return "SourceDataLoaded(sourceId=" + sourceId + ", loaded=" + loaded + ")"; }
}
