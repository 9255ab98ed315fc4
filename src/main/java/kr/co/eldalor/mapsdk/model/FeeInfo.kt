/*
 * Serializable toll fee segment: start and end indexes, toll IDs, FeeValue and HighToll.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class FeeInfo(
    val StartIndex: Int,
    val STollID: Int,
    val EndIndex: Int,
    val ETollID: Int,
    val FeeValue: Int,
    val HighToll: Int
) : Serializable
