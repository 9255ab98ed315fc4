// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

/** A loaded style of a map (or of a snapshotter); it reads and writes that map's style. */
public class Style extends MapboxStyleManager {
    public Style(StyleManager styleManager) { super(styleManager); }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
