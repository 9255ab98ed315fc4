/*
 * Pairs a type string with geometry and properties objects, each defaulting to empty.
 */
package kr.co.norsano.data.tmap

import java.io.Serializable

data class TMapFeatureData(
    val type : String = "",
    val geometry : TMapGeometryData = TMapGeometryData(),
    val properties : TMapPropertiesData = TMapPropertiesData(),
) : Serializable
