package app.maplight

import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.light.Light
import com.mapbox.maps.extension.style.light.generated.AmbientLightDslReceiver

/**
 * Both setters return this through apply, so color and intensity calls can be chained on one
 * instance.
 */
class AmbientLightLayer(override val lightId: String) : Light(), AmbientLightDslReceiver {
    // light type
    override fun k(): String = "ambient"

    // sets the light color
    override fun a(color: String): AmbientLightLayer = apply {
        m(PropertyValue("color", color))
    }

    // sets the light intensity
    override fun b(intensity: Double): AmbientLightLayer = apply {
        m(PropertyValue("intensity", intensity))
    }
}
