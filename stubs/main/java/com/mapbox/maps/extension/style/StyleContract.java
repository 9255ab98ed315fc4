// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style;

import com.mapbox.maps.MapboxStyleManager;

public interface StyleContract {
    /** A whole style to load: its URI or JSON. */
    interface StyleExtension {
        String getStyle();
    }

    /** A projection that binds itself to a style. */
    interface StyleProjectionExtension {
        void bindTo(MapboxStyleManager delegate);
    }
}
