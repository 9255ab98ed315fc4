// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.light.generated

interface AmbientLightDslReceiver {
    /** Sets the colour. */
    fun color(color: String): AmbientLightDslReceiver

    /** Sets the intensity. */
    fun intensity(intensity: Double): AmbientLightDslReceiver
}
