/*
 * Retrofit endpoint that sends lat and lon as query parameters and emits one decoded
 * TrsNearestRoadRespose.
 */
package kr.co.eldalor.mapsdk.remote.trs

import io.reactivex.Single
import kr.co.eldalor.mapsdk.model.TrsNearestRoadRespose
import retrofit2.http.GET
import retrofit2.http.Query

interface TrsRestfulApi {

    @GET("TrsNearestRoad/LinkInfo")
    fun trsNearestRoad(@Query("lat") lat: Double, @Query("lon") lon: Double): Single<TrsNearestRoadRespose>
}
