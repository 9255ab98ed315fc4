/*
 * Line layer configurator that applies no property settings to the LineLayerDsl it receives.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import kotlin.jvm.functions.Function1

internal object JaldaviaMapDefaultLineLayer5 : Function1<LineLayerDsl, Unit> {

    override fun invoke(lineLayer: LineLayerDsl) {
    }

}
