/*
 * Top-level search wrapper; by default it holds an empty page one with zero counts.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapSearchPoiRootData(
    val searchPoiInfo: TMapSearchPoiData = TMapSearchPoiData()
) : Serializable
