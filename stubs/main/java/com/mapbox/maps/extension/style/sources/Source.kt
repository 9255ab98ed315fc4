// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style.sources

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager

/**
 * A style source. Before it is added to a style it keeps its properties; once added (or read back
 * from a style) each property set goes straight to that style.
 */
abstract class Source(val sourceId: String) {
    internal var delegate: MapboxStyleManager? = null
    internal val sourceProperties = LinkedHashMap<String, Value>()

    /** The source type ("geojson", ...). */
    abstract fun getType(): String

    protected fun setProperty(name: String, value: Value) {
        sourceProperties[name] = value
        delegate?.setStyleSourceProperty(sourceId, name, value)?.error?.let {
            throw MapboxStyleException("Set source property \"$name\" failed: $it")
        }
    }

    protected fun getPropertyValue(name: String): Value? =
        delegate?.getStyleSourceProperty(sourceId, name) ?: sourceProperties[name]

    /** Adds this source with its properties to the style. */
    fun bindTo(delegate: MapboxStyleManager) {
        val props = HashMap<String, Value>(sourceProperties)
        props["type"] = Value(getType())
        delegate.addStyleSource(sourceId, Value(props)).error?.let {
            throw MapboxStyleException("Add source failed: $it")
        }
        this.delegate = delegate
    }

    override fun toString(): String = "[${getType()} source $sourceId]"
}
