/*
 * Wraps a list of points of interest, which defaults to empty.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapPoisData(
    val poi: List<TMapPoiData> = ArrayList()
) : Serializable
