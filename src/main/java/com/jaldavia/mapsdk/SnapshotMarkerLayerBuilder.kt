package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import com.jaldavia.mapsdk.dataclass.SnapshotMarkerOption

/**
 * Builds the snapshot marker symbol layer from [SnapshotMarkerOption].
 */
internal class SnapshotMarkerLayerBuilder(private val option: SnapshotMarkerOption) : (SymbolLayerDsl) -> Unit {

    /** Configures the icon image and options from [SnapshotMarkerOption] on the symbol layer. */
    override fun invoke(layer: SymbolLayerDsl) {
        layer.run {
            iconImage("snapshot_icon") // snapshot image id
            // Both values are read from option each time the layer is configured, not when the
            // builder is constructed.
            iconAllowOverlap(option.iconAllowOverlap)
            iconAnchor(option.iconAnchor)
        }
    }
}
