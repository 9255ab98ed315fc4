/*
 * Fill-layer configuration block whose invoke does nothing, so applying it changes no layer
 * property.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl

/**
 * 空的Fill层配置（fill7）
 */
internal object EmptyFillLayerConfig7 : Function1<FillLayerDsl, Unit> {
    override fun invoke(fillLayer: FillLayerDsl) {
        // 不做任何操作
    }
}
