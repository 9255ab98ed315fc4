/*
 * Feature handler that takes no action on any feature it receives.
 */
package com.jaldavia.mapsdk

import com.mapbox.geojson.Feature
import kotlin.jvm.functions.Function1

internal object JaldaviaMapPoiFeatureIgnore : Function1<Feature, Unit> {

    override fun invoke(feature: Feature) {


    }

}
