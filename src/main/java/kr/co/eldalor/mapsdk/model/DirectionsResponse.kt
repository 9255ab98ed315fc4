/*
 * Serializable route reply holding options, a summary, and position, RgData, fee and traffic
 * lists, plus a converter into a TMAP-style feature collection. The converter reads none of these
 * fields, so its output is the same for every route.
 */
package kr.co.eldalor.mapsdk.model

import java.io.Serializable

data class DirectionsResponse(
    val RPOption: kr.co.eldalor.mapsdk.model.RPOption,
    val Summary: Summary,
    val PosList: ArrayList<PosList>,
    val RgData: ArrayList<RgData>,
    val FeeInfo: ArrayList<FeeInfo>,
    val TraInfo: ArrayList<TraInfo>
) : Serializable {

    /**
     * Builds a FeatureCollection with one Point feature and one LineString feature; both
     * coordinate lists start empty and all eleven property slots are null.
     */
    fun toTMAPRouteResponse(): TMAPRoutesResponse {
        RgData.forEach { it.EndIdx }

        // point features
        val pointType = "Point"
        val pointCoordinates = ArrayList<Double>()
        val pointGeometry =
            TMAPGeometry(pointType, pointCoordinates)
        val pointProperties = TMAPProperties(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        val pointFeature = TMAPFeatures("Feature", pointGeometry, pointProperties)

        // line features
        val lineType = "LineString"
        val lineCoordinates = ArrayList<Double>()
        val lineGeometry =
            TMAPGeometry(lineType, lineCoordinates)
        val lineProperties = TMAPProperties(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
        val lineFeature = TMAPFeatures("Feature", lineGeometry, lineProperties)

        val jobName = "FeatureCollection"
        // Order matters to callers that index features: the point is at 0 and the line at 1.
        val features = arrayListOf(
            pointFeature,
            lineFeature
        )

        return TMAPRoutesResponse(
            jobName,
            features
        )
    }
}
