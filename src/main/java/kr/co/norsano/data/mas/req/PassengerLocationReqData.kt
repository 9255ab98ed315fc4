/*
 * Gson-mapped passenger position tied to a call, with coordinates sent under the short keys lat
 * and lon.
 */
package kr.co.norsano.data.mas.req

import com.google.gson.annotations.SerializedName

class PassengerLocationReqData()
{
    /**
     * 위도
     */
    @SerializedName("lat") var latitude: Double = 0.0

    /**
     * 경도
     */
    @SerializedName("lon") var longitude: Double = 0.0

    @SerializedName("callId") var callId: String = String.EMPTY
}
