/*
 * Background layer configurator that applies no property settings to the BackgroundLayerDsl it
 * receives.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.BackgroundLayerDsl
import kotlin.jvm.functions.Function1

internal object JaldaviaMapDefaultBackgroundLayer4 : Function1<BackgroundLayerDsl, Unit> {

    override fun invoke(backgroundLayer: BackgroundLayerDsl) {
    }

}
