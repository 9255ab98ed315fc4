/*
 * Holds a map circle's settings: centre coordinates, radius, fill and line colours with their
 * alphas, widths and a draw flag.
 */
package kr.co.eldalor.mapsdk.components

class MzwMapCircle() {
    var mapView: MzwMapView? = null
    var id: String = ""
    var latitude = 0.0
    var longitude = 0.0
    var radius = 0f
    var areaColor = 0
    var lineColor = 0
    var radiusVisible = false
    var areaAlpha = 1.0f
    var lineAlpha = 1.0f
    var width = 1f
    var draw_Check = false
    var circleWidth = 1f
    fun getCenterPoint() = MzwMapPoint(latitude, longitude)

    /**
     * Copies the coordinates instead of keeping a reference to the passed point.
     */
    fun setCenterPoint(mzwMapPoint: MzwMapPoint) {
        latitude = mzwMapPoint.latitude
        longitude = mzwMapPoint.longitude
    }

}
