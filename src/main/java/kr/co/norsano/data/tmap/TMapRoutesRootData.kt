/*
 * Holds a route result: a type string and a list of features.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapRoutesRootData(
    val type: String = "",
    val features: List<TMapFeatureData> = ArrayList()
) : Serializable
