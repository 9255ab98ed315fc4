/*
 * Retrofit endpoint that posts an AuthFailureModel body and emits one AuthFailResponse; the
 * leading slash makes the path start at the host root.
 */
package kr.co.eldalor.mapsdk.remote.monitoring

import io.reactivex.Single
import kr.co.eldalor.mapsdk.model.AuthFailResponse
import kr.co.eldalor.mapsdk.model.AuthFailureModel
import retrofit2.http.Body
import retrofit2.http.POST

interface MonitoringRestfulApi {
    
    @POST("/jaldavia/authfail")
    fun authfail(@Body data: AuthFailureModel): Single<AuthFailResponse>
    
}
