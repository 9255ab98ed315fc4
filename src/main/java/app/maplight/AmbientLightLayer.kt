/*
 * Describes an ambient light for a map style. Each setter stores one named property through
 * setProperty and returns the same instance, so color and intensity calls can be chained.
 */
package app.maplight

import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.light.Light
import com.mapbox.maps.extension.style.light.generated.AmbientLightDslReceiver

class AmbientLightLayer(override val lightId: String) : Light(), AmbientLightDslReceiver {
    // light type
    override fun getType(): String = "ambient"

    // sets the light color
    override fun color(color: String): AmbientLightLayer = apply {
        setProperty(PropertyValue("color", color))
    }

    // sets the light intensity
    override fun intensity(intensity: Double): AmbientLightLayer = apply {
        setProperty(PropertyValue("intensity", intensity))
    }
}
