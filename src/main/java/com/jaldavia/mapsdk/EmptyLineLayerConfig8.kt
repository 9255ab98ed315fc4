/*
 * Line-layer configuration block with an empty body, so applying it leaves every line property
 * unchanged.
 */
package com.jaldavia.mapsdk

import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl

/**
 * 空的Line层配置（line8）
 */
internal object EmptyLineLayerConfig8 : Function1<LineLayerDsl, Unit> {
    override fun invoke(lineLayer: LineLayerDsl) {
        // 不做任何操作
    }
}
