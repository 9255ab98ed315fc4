// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

public interface StyleLoadedCallback {
    void run(StyleLoaded styleLoaded);
}
