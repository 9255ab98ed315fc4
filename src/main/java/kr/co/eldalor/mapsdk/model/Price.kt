/*
 * Serializable price set: each Int price is nullable, so an absent one stays null, alongside a
 * nullable Long update value.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class Price (
        val gasoline: Int?,
        val diesel: Int?,
        val lpg: Int?,
        val premiumGasoline: Int?,
        val carWash: Int?,
        val update: Long?
) : Serializable
