// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.light

import com.mapbox.maps.extension.style.layers.properties.PropertyValue

/** A style light: its id, type and the properties set on it. */
abstract class Light {
    abstract val lightId: String

    /** The light type ("ambient", "directional", ...). */
    abstract fun getType(): String

    internal val lightProperties = LinkedHashMap<String, PropertyValue<*>>()

    /** Keeps a property of the light. */
    fun setProperty(property: PropertyValue<*>) {
        lightProperties[property.propertyName] = property
    }
}
