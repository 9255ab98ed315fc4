// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

import android.content.Context;

public final class MapInitOptions {
    private final Context context;

    public MapInitOptions(Context context) { this.context = context; }

    public Context getContext() { return context; }
}
