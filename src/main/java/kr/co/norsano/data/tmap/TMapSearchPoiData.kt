/*
 * Holds one page of search results; its counts and page number are strings.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapSearchPoiData(
    val count: String = "0",
    val page: String = "1",
    val pois: TMapPoisData = TMapPoisData(),
    val totalCount: String = "0"
) : Serializable
