/*
 * Mutable record of one car's id, icon bitmap, current point and optional previous point.
 */
package kr.co.eldalor.mapsdk.model

import android.graphics.Bitmap

import kr.co.eldalor.mapsdk.components.MzwMapPoint

data class CarMotionModel(
    var carId: String,
    var carIcon: Bitmap,
    var point: MzwMapPoint,
    var beforePoint: MzwMapPoint? = null
)
