package kr.co.eldalor.mapsdk.model

import java.io.Serializable

/**
 * An address string split into its parts: upper (si/do), middle (si/gun/gu), lower (eup/myeon/dong),
 * detail (ri), the mountain-lot class ("1" plain lot, "2" mountain lot) and the main and sub lot
 * numbers.
 */
data class Address(
    val upperAddrName: String,
    val middleAddrName: String,
    val lowerAddrName: String,
    val detailAddrName: String,
    val mlClass: String,
    val firstNo: String,
    val secondNo: String
) : Serializable
