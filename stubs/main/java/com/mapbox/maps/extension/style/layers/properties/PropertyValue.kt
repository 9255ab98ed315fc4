// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers.properties

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.properties.generated.LayerProperty

/** One style property: its name and value, and that value as a style Value. */
class PropertyValue<T>(val propertyName: String, val propertyValue: T) {
    val value: Value
        get() = toValue(propertyValue)

    override fun toString(): String = "$propertyName: $value"

    companion object {
        internal fun toValue(v: Any?): Value = when (v) {
            is Value -> v
            is LayerProperty -> Value(v.value)
            is List<*> -> Value(v.map { toValue(it) })
            is Int -> Value(v.toLong())
            else -> Value.valueOf(v)
        }
    }
}
