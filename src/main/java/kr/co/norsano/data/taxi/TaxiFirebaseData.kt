/*
 * Serializable holder for a call ID, a point's coordinates, its entrance coordinates and a POI
 * flag.
 */
package kr.co.norsano.data.taxi

import java.io.Serializable

data class TaxiFirebaseData(
    var callId : String = "",
    var latitude : Double = 0.0,
    var longitude : Double = 0.0,
    /** 출입구 위도 */
    var entranceLatitude : Double = 0.0,
    /** 출입구 경도 */
    var entranceLongitude : Double = 0.0,

    var isPoi : Boolean = false
) : Serializable
