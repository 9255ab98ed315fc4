// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.plugin.compass.generated.CompassSettings

/** The compass switch and settings of a map (nothing is drawn). */
class CompassPlugin {
    var enabled: Boolean = true

    var settings: CompassSettings = CompassSettings.Builder().build()
        private set

    fun updateSettings(block: CompassSettings.Builder.() -> Unit) {
        settings = settings.toBuilder().apply(block).build()
    }
}
