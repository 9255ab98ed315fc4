/*
 * Declares two POST calls that serialize any request object to JSON and decode the reply as
 * KtcData; Retrofit sends nothing until the returned Observable is subscribed.
 */
package com.dorletec.konamoney.network.api.ktc

import com.dorletec.konamoney.data.ktc.KtcData
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface KtcInterface {

    companion object {
        private const val API_KTC = "/ktc/api/v1"
    }

    @POST("$API_KTC/traffic/wait")
    fun waitTraffic(@Body request: Any): Observable<KtcData>

    @POST("$API_KTC/traffic/entry")
    fun entryTraffic(@Body request: Any): Observable<KtcData>

}
