/*
 * Symbol layer configurator that applies no property settings to the SymbolLayerDsl it receives.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import kotlin.jvm.functions.Function1

internal object JaldaviaMapDefaultSymbolLayer10 : Function1<SymbolLayerDsl, Unit> {

    override fun invoke(symbolLayer: SymbolLayerDsl) {
    }

}
