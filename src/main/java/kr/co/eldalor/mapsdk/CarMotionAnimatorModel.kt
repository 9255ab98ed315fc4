package kr.co.eldalor.mapsdk

import android.animation.ValueAnimator
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation

/**
 * Pairs a car's id with its map marker and the optional animator moving it.
 */
data class CarMotionAnimatorModel(
        var carId : String,
        var pointAnnotation : PointAnnotation,
        var animator: ValueAnimator?
)
