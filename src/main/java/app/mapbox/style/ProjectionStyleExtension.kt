/*
 * Keeps projection properties in a map keyed by property name and pushes them to a Mapbox style
 * manager. Properties put before bindTo are only stored. bindTo then sends the whole map in one
 * setStyleProjection call. After that, each putProperty also sends its single property at once.
 * Any error the manager reports is thrown as MapboxStyleException.
 */
package app.mapbox.style

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.style.StyleContract.StyleProjectionExtension
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName

/**
 * binding style with projection
 */
class ProjectionStyleExtension(

    val name: ProjectionName

) : StyleProjectionExtension {
    /**
     * A later put with the same property name replaces the earlier entry, so bindTo sends only the
     * latest value per name.
     */
    private val properties = hashMapOf<String, PropertyValue<*>>()
    /**
     * Stays null until bindTo runs, which keeps applyProperty from sending anything before
     * binding.
     */
    private var styleManager: MapboxStyleManager? = null

    init {
        // Runs before any bindTo, so the name is only stored here and is sent later as part of the
        // bindTo map.
        putProperty(PropertyValue("name", name))
    }

    fun putProperty(property: PropertyValue<*>) {
        properties[property.propertyName] = property
        applyProperty(property)
    }

    private fun applyProperty(property: PropertyValue<*>) {
        // Apply changes to the style if possible
        styleManager?.setStyleProjectionProperty(property.propertyName, property.value)?.error?.let {
            throw MapboxStyleException("Set projection property failed: $it")
        }
    }

    override fun bindTo(delegate: MapboxStyleManager) {

        // Set before sending so that putProperty calls made after binding go straight to this
        // manager.
        this.styleManager = delegate

        // Convert properties to map
        val props = hashMapOf<String, Value>()
        properties.forEach {
            props[it.key] = it.value.value
        }
        val data = com.mapbox.bindgen.Value(props)


        // Update projection with the specified properties
        delegate.setStyleProjection(data).error?.let {
            throw MapboxStyleException("Set projection failed: $it")
        }
    }
}
