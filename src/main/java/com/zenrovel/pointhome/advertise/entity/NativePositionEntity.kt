package com.zenrovel.pointhome.advertise.entity

/**
 * Position and close-button settings of a native ad the point home page opens; a position of -1
 * leaves the ad where the layout puts it.
 */
data class NativePositionEntity(
    val closeDelay: Long,
    val xPosition: Int,
    val yPosition: Int,
    val zPosition: Int,
    val closeButtonSize: Int,
    val closeMargin: Int,
    val backdrop: Boolean,
    val closeButton: Boolean,
)
