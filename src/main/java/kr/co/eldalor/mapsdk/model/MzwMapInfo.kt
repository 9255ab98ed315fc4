/*
 * Mutable pairing of an integer zoom level with an MzwMapPoint.
 */
package kr.co.eldalor.mapsdk.model

import kr.co.eldalor.mapsdk.components.MzwMapPoint

data class MzwMapInfo(
    var zoomLevel: Int,
    var playMapPoint: MzwMapPoint
) {
}
