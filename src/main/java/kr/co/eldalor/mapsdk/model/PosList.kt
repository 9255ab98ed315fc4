/*
 * Serializable numbered point: an index with X and Y coordinates held as Doubles.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class PosList (
        val index: Int,
        val X: Double,
        val Y: Double
) : Serializable
