/*
 * Fill layer configurator that applies no property settings to the FillLayerDsl it receives.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl
import kotlin.jvm.functions.Function1

internal object JaldaviaMapDefaultFillLayer14 : Function1<FillLayerDsl, Unit> {

    override fun invoke(fillLayer: FillLayerDsl) {
    }

}
