/*
 * Adapts a CompassPositionType into a function that configures a Mapbox CompassSettings.Builder:
 * it always sets the gravity and copies only the margins that are non-null, each converted to
 * Float.
 */
package kr.co.eldalor.mapsdk

import com.mapbox.maps.plugin.compass.generated.CompassSettings
import kr.co.eldalor.mapsdk.enums.CompassPositionType

/**
 * Convenient way to set compass position using CompassPositionType
 */
class CompassPositionSettings(private val position: CompassPositionType) : (CompassSettings.Builder) -> Unit {

    override fun invoke(builder: CompassSettings.Builder) {
        builder.setPosition(position.gravity)
        // A null margin leaves the builder's existing value for that side untouched.
        position.marginTop?.apply { builder.setMarginTop(toFloat()) }
        position.marginBottom?.apply { builder.setMarginBottom(toFloat()) }
        position.marginRight?.apply { builder.setMarginRight(toFloat()) }
        position.marginLeft?.apply { builder.setMarginLeft(toFloat()) }
    }
}
