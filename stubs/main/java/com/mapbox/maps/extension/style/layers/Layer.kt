// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.layers

import com.mapbox.bindgen.Value
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

/**
 * A style layer. Before it is added to a style it keeps its properties; once added (or read back
 * from a style) each property set goes straight to that style.
 */
abstract class Layer {
    abstract val layerId: String

    /** The layer type ("line", "symbol", ...). */
    abstract fun getType(): String

    /** Sets the minimum zoom. */
    abstract fun minZoom(value: Double): Layer

    abstract fun visibility(visibility: Visibility): Layer

    internal var delegate: MapboxStyleManager? = null
    internal val layerProperties = LinkedHashMap<String, PropertyValue<*>>()

    /** Keeps a property and, once the layer is in a style, sets it there. */
    protected fun setProperty(property: PropertyValue<*>) {
        layerProperties[property.propertyName] = property
        delegate?.setStyleLayerProperty(layerId, property.propertyName, property.value)?.error?.let {
            throw MapboxStyleException("Set layer property \"${property.propertyName}\" failed: $it")
        }
    }

    /** A property as the style holds it (or as kept before the layer was added). */
    protected fun getPropertyValue(name: String): Value? =
        delegate?.getStyleLayerProperty(layerId, name) ?: layerProperties[name]?.value

    /** Places the layer in the named slot of the style. */
    fun slot(value: String): Layer = apply { setProperty(PropertyValue("slot", value)) }

    internal open fun sourceIdOrNull(): String? = null

    /** Adds this layer with its properties to the style at the position. */
    fun bindTo(delegate: MapboxStyleManager, position: LayerPosition? = null) {
        val props = HashMap<String, Value>()
        props["id"] = Value(layerId)
        props["type"] = Value(getType())
        sourceIdOrNull()?.let { props["source"] = Value(it) }
        for ((name, p) in layerProperties) props[name] = p.value
        delegate.addStyleLayer(Value(props), position).error?.let {
            throw MapboxStyleException("Add layer failed: $it")
        }
        this.delegate = delegate
    }

    override fun toString(): String = "[${getType()} layer $layerId: $layerProperties]"
}
