/*
 * Holds a banner's integer position, size and background color string.
 */
package com.zenrovel.pointhome.advertise.entity

data class BannerPositionEntity(
    val positionX: Int,
    val positionY: Int,
    val width: Int,
    val height: Int,
    val bgColor: String,
)
