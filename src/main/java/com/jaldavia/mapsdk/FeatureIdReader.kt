package com.jaldavia.mapsdk

import com.mapbox.geojson.Feature

/**
 * FeatureIdReader - Feature ID 읽기 헬퍼
 */
object FeatureIdReader : (Feature) -> Unit {

    /**
     * Matches the (Feature) -> Unit shape, so it fits wherever a feature handler is expected.
     */
    override fun invoke(feature: Feature) {
        feature.id()
    }
}
