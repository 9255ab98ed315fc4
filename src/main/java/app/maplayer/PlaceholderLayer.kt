/*
 * Defines a Mapbox layer whose type is "slot". Its minZoom and visibility overrides ignore their
 * argument and return the same instance, so builder-style chaining keeps working.
 */
package app.maplayer

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

class PlaceholderLayer(override val layerId: String): Layer() {
    override fun getType(): String {
        return "slot"
    }

    override fun minZoom(value: Double): PlaceholderLayer {
        return this
    }

    override fun visibility(visibility: Visibility): PlaceholderLayer {
        return this
    }
}
